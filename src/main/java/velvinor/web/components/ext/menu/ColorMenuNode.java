/*
 * Menu item written as a new Ext.menu.ColorItem({...}) constructor call rather than a plain object
 * literal.
 */
package velvinor.web.components.ext.menu;

public class ColorMenuNode extends AbstractMenuNode {

	@Override
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append("new Ext.menu.ColorItem({");
		result.append(super.toJSONString());
		result.append("})");
		return result.toString();
	}

}
