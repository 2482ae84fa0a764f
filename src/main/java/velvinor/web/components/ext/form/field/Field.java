package velvinor.web.components.ext.form.field;

/**
 * Interface implemented by all elements.
 * 
 *
 */
public interface Field {
	/**
	 * Pass name of attribute and its value.
	 * 
	 * @param name
	 * @param value
	 */
	void addAttribute(String name, Object value);
	/**
	 * Returns a javascript-object that renders the element.
	 * 
	 * @return
	 */
	String toJSONString();
}
