package velvinor.web.components.ext.form.field;

/**
 * Base of the form elements: holds the id. toJSONString is left to the subclasses.
 */
public abstract class AbstractField implements Field {
	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Null values and unknown names are ignored. The id must be a String, or the cast throws.
	 */
	public void addAttribute(String name, Object value) {
		if ("id".equals(name) && value != null) {
			this.setId((String) value);
		}
	}
}
