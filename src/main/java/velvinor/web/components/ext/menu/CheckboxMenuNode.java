/*
 * Menu item with a checked flag, written as a plain object literal.
 */
package velvinor.web.components.ext.menu;

public class CheckboxMenuNode extends BooleanMenuNode {

	@Override
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append("{");
		result.append(super.toJSONString());
		result.append("}");
		return result.toString();
	}

}
