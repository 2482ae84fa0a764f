package velvinor.web.components.webfx.xtree;

/**
 * User of the sample tree data: its name is the text of a tree item.
 */
public class User {
	private String name;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
