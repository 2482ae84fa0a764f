/*
 * Plain menu item written as an object literal, wrapping the inherited fields in braces.
 */
package velvinor.web.components.ext.menu;

public class TextMenuNode extends AbstractMenuNode {

	@Override
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append("{");
		result.append(super.toJSONString());
		result.append("}");
		return result.toString();
	}

}
