/*
 * Numeric form field that adds decimal and sign options on top of NumericInput's bounds and
 * pattern. It takes them from setters or from named attributes passed to addAttribute, and it
 * closes the serialized item with the numberfield type.
 */
package velvinor.web.components.ext.form.field;

public class Number extends NumericInput {

	private boolean allowDecimals = true;

	private boolean allowNegative = true;

	private int decimalPrecision = 2;

	/**
	 * @return the allowDecimals
	 */
	public boolean isAllowDecimals() {
		return allowDecimals;
	}

	/**
	 * @param allowDecimals
	 *            the allowDecimals to set
	 */
	public void setAllowDecimals(boolean allowDecimals) {
		this.allowDecimals = allowDecimals;
	}

	/**
	 * @return the allowNegative
	 */
	public boolean isAllowNegative() {
		return allowNegative;
	}

	/**
	 * @param allowNegative
	 *            the allowNegative to set
	 */
	public void setAllowNegative(boolean allowNegative) {
		this.allowNegative = allowNegative;
	}

	/**
	 * @return the decimalPrecision
	 */
	public int getDecimalPrecision() {
		return decimalPrecision;
	}

	/**
	 * @param decimalPrecision
	 *            the decimalPrecision to set
	 */
	public void setDecimalPrecision(int decimalPrecision) {
		this.decimalPrecision = decimalPrecision;
	}

	/**
	 * The superclass consumes its own attributes first. A null value is ignored, and a value that
	 * is not a Boolean or Integer for these names throws ClassCastException.
	 */
	@Override
	public void addAttribute(String name, Object value) {
		super.addAttribute(name, value);
		if ("allowDecimals".equals(name) && value != null)
			this.setAllowDecimals((Boolean) value);
		if ("allowNegative".equals(name) && value != null)
			this.setAllowNegative((Boolean) value);
		if ("decimalPrecision".equals(name) && value != null)
			this.setDecimalPrecision((Integer) value);
	}

	@Override
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		// With the defaults this appends ", allowDecimals:true, allowNegative:true,
		// decimalPrecision:2".
		result.append(", allowDecimals:").append(allowDecimals);
		result.append(", allowNegative:").append(allowNegative);
		result.append(", decimalPrecision:").append(decimalPrecision);
		// This ends with "}]}", so the superclass text must leave an item object and an items
		// array open.
		result.append(", xtype:'numberfield'}]}");
		return result.toString();
	}
}
