package velvinor.web.components.select.tag;

/**
 * One option of a select: the key that is posted and the name that is shown.
 */
public class SelectListItem {

	private String key;

	private String name;

	public SelectListItem(String key, String name) {
		this.key = key;
		this.name = name;
	}

	public String getKey() {
		return key;
	}

	public String getName() {
		return name;
	}
}
