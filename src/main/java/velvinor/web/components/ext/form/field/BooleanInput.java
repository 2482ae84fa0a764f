/*
 * Shared base for two-state inputs such as CheckBox. It keeps a checked flag, which can also
 * arrive through addAttribute, and adds four things to Input's JavaScript config: the escaped
 * submit value, an empty label separator, the box label and the checked state. Subclasses add the
 * xtype and the closing brackets.
 */
package velvinor.web.components.ext.form.field;

/**
 * Abstract implementation of checkbox and radio buttons. 
 * 
 */
public abstract class BooleanInput extends Input {	
	private boolean checked = false;
	
	public boolean isChecked() {
		return checked;
	}
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	public void addAttribute(String name, Object value) {
		super.addAttribute(name, value);		
		if ("checked".equals(name) && value != null)	{
			setChecked((Boolean)value);
		}
	}
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());		
		// The value is escaped so that a quote or line break in it does not end the single-quoted
		// literal. A null value becomes the text null between the quotes.
		result.append(", inputValue:'").append(escapeJs(this.getValue())).append("'");
		result.append(", labelSeparator:''");
		result.append(", boxLabel:'").append(this.getLabel()).append("'");
		result.append(", checked:").append(this.checked);
		return result.toString();
	}	
	/**
	 * For example, it's becomes it\'s and a newline becomes the two characters \n.
	 */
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
