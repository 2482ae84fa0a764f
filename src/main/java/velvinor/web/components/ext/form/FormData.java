package velvinor.web.components.ext.form;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fields a form posts as data.&lt;field&gt;, in the order Struts binds them. Struts puts each
 * request value as it comes, a String[] of the field's values.
 */
public class FormData extends LinkedHashMap<String, Object> {
	private static final long serialVersionUID = -1563742402458201745L;

	/**
	 * One element per value under the root element data, e.g.
	 * &lt;data&gt;&lt;name&gt;a&lt;/name&gt;&lt;sex&gt;1&lt;/sex&gt;&lt;/data&gt;. A field
	 * with several values repeats its element; a null value gives an empty one.
	 */
	public String toXml() {
		StringBuffer result = new StringBuffer();
		result.append("<data>");
		for (Map.Entry<String, Object> field : entrySet()) {
			Object[] values = field.getValue() instanceof Object[] ? (Object[]) field.getValue()
					: new Object[] { field.getValue() };
			for (Object value : values) {
				String text = value == null ? "" : String.valueOf(value);
				result.append("<").append(field.getKey()).append(">")
						.append(text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"))
						.append("</").append(field.getKey()).append(">");
			}
		}
		result.append("</data>");
		return result.toString();
	}
}
