/*
 * Base for numeric-style fields that stores bounds and a validation pattern as raw script text. It
 * fills them from setters or named attributes and appends them after the superclass output. The
 * item is left open so a subclass can add its own keys and close it.
 */
package velvinor.web.components.ext.form.field;

public abstract class NumericInput extends DataInput {

	private String maxValue;

	private String minValue;

	/**
	 * Starts empty rather than null, so setting only regex still emits regexText:''.
	 */
	private String regexText = "";

	private String regex = null;

	/**
	 * @return the maxValue
	 */
	public String getMaxValue() {
		return maxValue;
	}

	/**
	 * @param maxValue
	 *            the maxValue to set
	 */
	public void setMaxValue(String maxValue) {
		this.maxValue = maxValue;
	}

	/**
	 * @return the minValue
	 */
	public String getMinValue() {
		return minValue;
	}

	/**
	 * @param minLength
	 *            the minValue to set
	 */
	public void setMinValue(String minLength) {
		this.minValue = minLength;
	}

	/**
	 * @return the regexText
	 */
	public String getRegexText() {
		return regexText;
	}

	/**
	 * @param regexText
	 *            the regexText to set
	 */
	public void setRegexText(String regexText) {
		this.regexText = regexText;
	}

	/**
	 * @return the regex
	 */
	public String getRegex() {
		return regex;
	}

	/**
	 * @param regex
	 *            the regex 正则表达式
	 */
	public void setRegex(String regex) {
		this.regex = regex;
	}

	/**
	 * Only non-null values are taken, and each must be a String or the cast throws.
	 */
	@Override
	public void addAttribute(String name, Object value) {
		super.addAttribute(name, value);
		if ("maxValue".equals(name) && value != null)
			this.setMaxValue((String) value);
		if ("minValue".equals(name) && value != null)
			this.setMinValue((String) value);
		if ("regexText".equals(name) && value != null)
			this.setRegexText((String) value);
		if ("regex".equals(name) && value != null)
			this.setRegex((String) value);
	}

	@Override
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		// Bounds are written unquoted, so a maxValue of "100" comes out as maxValue:100.
		if (null != maxValue) {
			result.append(", maxValue:").append(maxValue);
		}
		if (null != minValue) {
			result.append(", minValue:").append(minValue);
		}
		// regex controls both keys, so regexText on its own is never emitted. regex is written
		// unquoted, so it must already be a valid script expression.
		if (null != regex) {
			result.append(", regexText:'").append(regexText).append("'");
			result.append(", regex:").append(regex);
		}
		return result.toString();
	}
}
