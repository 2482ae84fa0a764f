/*
 * Hidden form value that, unlike the Input subclasses, builds its whole object literal itself. The
 * literal holds an optional id, the name, the escaped value and the hidden xtype, wrapped in
 * single braces instead of the closing brackets the visible fields append. Name and value come
 * from setters or addAttribute.
 */
package velvinor.web.components.ext.form.field;

/**
 * Hidden element.
 * 
 */
public class Hidden extends AbstractField {
	private String name;
	/**
	 * Starts empty, and addAttribute skips nulls, so unless setValue(null) is called the written
	 * value is never null.
	 */
	private String value = "";
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getValue() {
		return value;
	}
	public void setValue(String value) {
		this.value = value;
	}	
	public void addAttribute(String name, Object value) {
		super.addAttribute(name, value);
		if ("name".equals(name) && value != null)	{
			setName((String)value);
		}
		if ("value".equals(name) && value != null)	{
			setValue((String)value);
		}
	}
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append("{");
		if (this.getId() != null)	{			
			result.append("id : '").append(this.getId()).append("', ");
		}
		// The name goes in as given; only the value is escaped.
		result.append("name:'").append(this.name).append("'");
		result.append(", value:'").append(escapeJs(this.value)).append("'");		
		result.append(", xtype:'hidden'}");
		return result.toString();
	}
	private static String escapeJs(String s) {
		if (s == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			switch (c) {
				case '\\': sb.append("\\\\"); break;
				case '\'': sb.append("\\'"); break;
				case '"': sb.append("\\\""); break;
				case '<': sb.append("\\x3c"); break;
				case '>': sb.append("\\x3e"); break;
				case '\r': sb.append("\\r"); break;
				case '\n': sb.append("\\n"); break;
				case '\u2028': sb.append("\\u2028"); break;
				case '\u2029': sb.append("\\u2029"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
