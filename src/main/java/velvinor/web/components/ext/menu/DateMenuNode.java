/*
 * Menu item written as a new Ext.menu.DateItem({...}) constructor call rather than a plain object
 * literal.
 */
package velvinor.web.components.ext.menu;

public class DateMenuNode extends AbstractMenuNode {

	@Override
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append("new Ext.menu.DateItem({");
		result.append(super.toJSONString());
		result.append("})");
		return result.toString();
	}

}
