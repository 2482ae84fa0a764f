/*
 * Menu item with a checked flag and a group name, read from the "group" attribute.
 */
package velvinor.web.components.ext.menu;

public class RadioMenuNode extends BooleanMenuNode {

	private String group = "";

	public String getGroup() {
		return group;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	@Override
	public void addAttribute(String name, Object value) {
		super.addAttribute(name, value);
		if ("group".equals(name) && value != null) {
			this.setGroup((String) value);
		}
	}

	@Override
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append("{");
		result.append(super.toJSONString());
		// Group is always written, as an empty string when unset, and comes after checked inside
		// the braces.
		result.append(", group:\"").append(this.group).append("\"");
		result.append("}");
		return result.toString();
	}

}
