/*
 * Common base for visible form inputs. It holds the name, value, label and separator, the disabled
 * and read-only flags, size, tab index and four event-handler expressions, filled from setters or
 * from addAttribute. After VisableField's output it writes them as comma-separated JavaScript
 * properties. Subclasses call this first and append their own keys, so these keys land near the
 * start of the object. Input itself does not write the value, label or separator; DataInput and
 * BooleanInput do.
 */
package velvinor.web.components.ext.form.field;

/**
 * Abstract implementation of an element which acts as an edit-field
 * either providing a large amount of space for text (an ordinary edit-field)
 * or some harmonized, formatted display (a date-picker-field).
 * 
 * Specify the name and a value as well a label & a label-separator.
 * 
 * In detail you can set whether the field is disabled or read-only. 
 * Some exts defaults can be overwritten:
 * <ul>
 * <li>width and height of the field</li>
 * <li>tab-index to be set</li>
 * <li>JavaScript function to be called on blur, change, focus and key press</li>
 * </ul>
 * 
 */
public abstract class Input extends VisableField {
	private String name;
	private String value;
	private boolean disabled = false;
	private String label = "";
	private boolean readOnly = false;
	private String labelSeparator = ":";
	/**
	 * -1 for tab index, width and height means unset, and toJSONString then omits that key.
	 */
	private int tabIndex = -1;
	private int width = -1;
	private int height = -1;
	
	/**
	 * These hold JavaScript source, such as a function name or function expression, inserted
	 * unquoted as event listeners.
	 */
	private String onBlur = null;
	private String onChange = null;	
	private String onFocus = null;
	private String onKeyPress = null;
	
	
	public int getHeight() {
		return height;
	}
	public void setHeight(int height) {
		this.height = height;
	}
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
	public boolean isDisabled() {
		return disabled;
	}
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}
	
	public String getLabel() {
		return label;
	}
	public void setLabel(String label) {
		this.label = label;
	}
	public boolean isReadOnly() {
		return readOnly;
	}
	public void setReadOnly(boolean readOnly) {
		this.readOnly = readOnly;
	}	
	public String getLabelSeparator() {
		return labelSeparator;
	}
	public void setLabelSeparator(String labelSeparator) {
		this.labelSeparator = labelSeparator;
	}	
	public int getTabIndex() {
		return tabIndex;
	}
	public void setTabIndex(int tabIndex) {
		this.tabIndex = tabIndex;
	}	
	public String getOnBlur() {
		return onBlur;
	}
	public void setOnBlur(String onBlur) {
		this.onBlur = onBlur;
	}
	public String getOnChange() {
		return onChange;
	}
	public void setOnChange(String onChange) {
		this.onChange = onChange;
	}
	public String getOnFocus() {
		return onFocus;
	}
	public void setOnFocus(String onFocus) {
		this.onFocus = onFocus;
	}
	public String getOnKeyPress() {
		return onKeyPress;
	}
	public void setOnKeyPress(String onKeyPress) {
		this.onKeyPress = onKeyPress;
	}
	public int getWidth() {
		return width;
	}
	public void setWidth(int width) {
		this.width = width;
	}
	/**
	 * Each recognised name is cast to its setter's type, so a value of another type throws
	 * ClassCastException. Null values are skipped and keep the current setting. Names not listed
	 * here are handled only by the superclass call.
	 */
	public void addAttribute(String name, Object value) {
		super.addAttribute(name, value);
		if ("name".equals(name) && value != null)	{
			setName((String)value);
		}
		if ("disabled".equals(name) && value != null)	{
			setDisabled((Boolean)value);
		}
		if ("value".equals(name) && value != null)	{
			setValue((String)value);
		}
		if ("label".equals(name) && value != null)	{
			setLabel((String)value);
		}
		if ("readOnly".equals(name) && value != null)	{			
			setReadOnly((Boolean)value);
		}
		if ("labelSeparator".equals(name) && value != null)	{
			setLabelSeparator((String)value);
		}
		if ("tabIndex".equals(name) && value != null)	{
			setTabIndex((Integer)value);
		}
		if ("width".equals(name) && value != null)	{
			setWidth((Integer)value);
		}
		if ("height".equals(name) && value != null)	{
			setHeight((Integer)value);
		}
		if ("onBlur".equals(name) && value != null)	{
			setOnBlur((String)value);
		}
		if ("onFocus".equals(name) && value != null)	{
			setOnFocus((String)value);
		}
		if ("onKeyPress".equals(name) && value != null)	{
			setOnKeyPress((String)value);
		}
		if ("onChange".equals(name) && value != null)	{
			setOnChange((String)value);
		}		
	}
	
	
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		// Id and name are optional, and each ends with a comma and space because disabled, which
		// always follows, carries no leading separator.
		if (this.getId() != null)	{
			result.append("id:'").append(this.getId()).append("', ");
		}
		if (this.getName() != null)	{
			result.append("name:'").append(this.name).append("', ");
		}
		result.append("disabled:").append(this.disabled);
		result.append(", readOnly:").append(this.readOnly);
		if (this.width != -1)	{
			result.append(", width:").append(this.width);
		}
		if (this.height != -1)	{
			result.append(", height:").append(this.height);
		}
		if (this.tabIndex != -1)	{
			result.append(", tabIndex:").append(this.tabIndex);
		}
		
		// Each listener entry is built with a leading comma, and substring(2) strips the first
		// one. With onBlur f and onFocus g the buffer holds ", blur:f, focus:g" and the output is
		// listeners:{blur:f, focus:g}. With no handlers the listeners key is omitted.
		StringBuffer listeners = new StringBuffer();
		if (this.onChange != null)	{
			listeners.append(", change:").append(this.onChange);
		}
		if (this.onBlur != null)	{
			listeners.append(", blur:").append(this.onBlur);
		}
		if (this.onFocus != null)	{
			listeners.append(", focus:").append(this.onFocus);
		}
		if (this.onKeyPress != null)	{
			// The key-press handler is registered under the specialkey event name, not keypress.
			listeners.append(", specialkey:").append(this.onKeyPress);
		}
		if (listeners.length() > 0)	{
			result.append(", listeners:{").append(listeners.substring(2)).append("}");
		}
		return result.toString();
	}
}
