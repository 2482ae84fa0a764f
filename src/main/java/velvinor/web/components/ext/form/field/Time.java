/*
 * Time picker built on NumericInput's bounds and pattern. It adds a step value, a fixed local mode
 * and a G:i display format.
 */
package velvinor.web.components.ext.form.field;

public class Time extends NumericInput {

	/**
	 * Step between listed times; by default it is emitted as increment:15.
	 */
	private int increment = 15;

	/**
	 * @return the increment
	 */
	public int getIncrement() {
		return increment;
	}

	/**
	 * @param increment
	 *            the increment to set
	 */
	public void setIncrement(int increment) {
		this.increment = increment;
	}

	@Override
	public void addAttribute(String name, Object value) {
		super.addAttribute(name, value);
		// The value must be an Integer because it is unboxed, so a Long or a String throws
		// ClassCastException.
		if ("increment".equals(name) && value != null)
			this.setIncrement((Integer) value);
	}

	@Override
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		result.append(", increment:").append(increment);
		result.append(", mode: 'local', format:'G:i', xtype:'timefield'}]}");
		return result.toString();
	}
}
