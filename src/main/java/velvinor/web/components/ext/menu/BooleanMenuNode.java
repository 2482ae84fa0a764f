/*
 * Adds a checked flag to a menu item, read from the "checked" attribute and written without
 * enclosing braces.
 */
package velvinor.web.components.ext.menu;

public abstract class BooleanMenuNode extends AbstractMenuNode {

	private boolean checked = false;

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	@Override
	public void addAttribute(String name, Object value) {
		super.addAttribute(name, value);
		if ("checked".equals(name) && value != null) {
			this.setChecked((Boolean) value);
		}
	}

	@Override
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		// Unlike the inherited flags, checked is written even when false.
		result.append(", checked:").append(this.checked);
		return result.toString();
	}

}
