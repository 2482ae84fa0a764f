/*
 * Base for inputs whose value is submitted. It keeps a blank-allowed flag and placeholder text,
 * and accepts both through addAttribute. To Input's config it appends the label separator, the
 * escaped current value, the field label and allowBlank, plus emptyText when set.
 */
package velvinor.web.components.ext.form.field;

/**
 * Abstract output that reperentes elements, which are not just rendered like an input,
 * but also do act like one, i.e. their value will be posted.
 * 
 */
public abstract class DataInput extends Input {
	private String emptyText;
	/**
	 * Defaults to true, so allowBlank:true is written unless false is supplied.
	 */
	private boolean allowBlank = true;
	
	public String getEmptyText() {
		return emptyText;
	}
	public void setEmptyText(String emptyText) {
		this.emptyText = emptyText;
	}
	
	public boolean isAllowBlank() {
		return allowBlank;
	}
	public void setAllowBlank(boolean allowBlank) {
		this.allowBlank = allowBlank;
	}
	public void addAttribute(String name, Object value) {
		super.addAttribute(name, value);
		if ("allowBlank".equals(name) && value != null)	{
			setAllowBlank((Boolean)value);
		}
		if ("emptyText".equals(name) && value != null)	{
			setEmptyText((String)value);
		}		
	}
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		result.append(", labelSeparator:'")
			.append(this.getLabelSeparator())
			.append("'");
		// With no value the value key is left out entirely. Otherwise the value is escaped first,
		// and TextArea instances then pass through line-break checks before it is written.
		if (this.getValue() != null)	{
			String value = escapeJs(this.getValue());
			if (this instanceof TextArea)	{
				if (value.indexOf("\r\n") != -1)	{
					result.append(", value:'").append(value.replaceAll("\r\n", "\\\\\r\n")).append("'");
				}
				else if (value.indexOf("\n") != -1)	{
					result.append(", value:'").append(value.replaceAll("\n", "\\\\\n")).append("'");
				}
				else	{
					result.append(", value:'").append(value).append("'");
				}				
			}
			else	{
				result.append(", value:'").append(value).append("'");
			}		
		}
		result.append(", fieldLabel:'")
			.append(this.getLabel())
			.append("'");
		result.append(", allowBlank:")
			.append(allowBlank);
		// emptyText is written only when non-null, unlike allowBlank, which always appears.
		if (this.emptyText != null)	{
			result.append(", emptyText:'")
				.append(emptyText)
				.append("'");
		}
		return result.toString();
	}
	
	/**
	 * Escapes backslashes and both quote kinds with a backslash and turns CR and LF into \r and
	 * \n. Angle brackets and the two Unicode line separators become hex or unicode escapes; null
	 * comes back as null.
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
