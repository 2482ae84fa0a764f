/*
 * Adds length and pattern validation to text-like inputs on top of DataInput's config. Each
 * setting is stored here and can also arrive through addAttribute. A setting is written into the
 * JavaScript config only when set; -1 and a null regex mean unset.
 */
package velvinor.web.components.ext.form.field;

/**
 * Abstract implementation of elements that does not just look like an input,
 * but also act like one, i.e. the value is posted.
 * 
 */
public abstract class CharacterInput extends DataInput {
	private int maxLength = -1;
	private int minLength = -1;
	private String regexText = "";
	private String regex = null;
	
	public int getMaxLength() {
		return maxLength;
	}
	public void setMaxLength(int maxLength) {
		this.maxLength = maxLength;
	}
	public int getMinLength() {
		return minLength;
	}
	public void setMinLength(int minLength) {
		this.minLength = minLength;
	}
	public String getRegexText() {
		return regexText;
	}
	public void setRegexText(String regexText) {
		this.regexText = regexText;
	}
	public String getRegex() {
		return regex;
	}
	public void setRegex(String regex) {
		this.regex = regex;
	}
	public void addAttribute(String name, Object value) {
		super.addAttribute(name, value);
		if ("maxLength".equals(name) && value != null)	{
			setMaxLength((Integer)value);
		}
		if ("minLength".equals(name) && value != null)	{
			setMinLength((Integer)value);
		}
		if ("regexText".equals(name) && value != null)	{
			setRegexText((String)value);
		}
		if ("regex".equals(name) && value != null)	{
			setRegex((String)value);
		}		
	}
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		
		result.append(super.toJSONString());
		// A limit of 10 yields ", maxLength:10"; the -1 default leaves the key out.
		if (maxLength != -1) {
			result.append(", maxLength:").append(maxLength);
		}
		if (minLength != -1) {
			result.append(", minLength:").append(minLength);
		}
		// regexText is written only together with a regex. The regex itself goes in unquoted, so
		// it must already be a JavaScript expression such as a /.../ literal.
		if (regex != null) {
			result.append(", regexText:'").append(regexText).append("'");
			result.append(", regex:").append(regex);
		}
		return result.toString();
	}
}
