/*
 * Date-picker field that stores a date format (default Y-m-d), a disabled-days expression and its
 * message, all settable through addAttribute. After NumericInput's config it appends them with the
 * datefield xtype and the closing brackets.
 */
package velvinor.web.components.ext.form.field;

/**
 * A date-picker.
 * 
 * Use format to supply a date format. Specify stuff to be
 * disabled.
 * 
 */
public class Date extends NumericInput {
	private String disabledDays;
	private String format = "Y-m-d";
	private String disabledDaysText;
	
	public String getDisabledDays() {
		return disabledDays;
	}
	public void setDisabledDays(String disabledDays) {
		this.disabledDays = disabledDays;
	}
	public String getDisabledDaysText() {
		return disabledDaysText;
	}
	public void setDisabledDaysText(String disabledDaysText) {
		this.disabledDaysText = disabledDaysText;
	}
	public void addAttribute(String name, Object value) {
		super.addAttribute(name, value);
		if ("disabledDaysText".equals(name) && value != null)	{
			setDisabledDaysText((String)value);
		}
		if ("disabledDays".equals(name) && value != null)	{
			setDisabledDays((String)value);
		}
		if ("format".equals(name) && value != null)	{
			setFormat((String)value);
		}
	}
	
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		// disabledDays is inserted unquoted, so it must already be JavaScript, such as an array
		// literal. Its message is written only when disabledDays is also set.
		if (disabledDays != null)	{			
			result.append(", disabledDays:").append(disabledDays);
			if (disabledDaysText != null)	{
				result.append(", disabledDaysText:'").append(disabledDaysText).append("'");
			}
		}
		// format is always written, so a format set to null through setFormat renders as the text
		// null in quotes.
		result.append(", format:'").append(this.getFormat()).append("', xtype:'datefield'}]}");
		return result.toString();
	}
	public String getFormat() {
		return format;
	}
	public void setFormat(String format) {
		this.format = format;
	}
}
