/*
 * Plain character field that appends only the textfield type and closes the open item.
 */
package velvinor.web.components.ext.form.field;

public class Text extends CharacterInput {
	@Override
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		result.append(", xtype: 'textfield'}]}");
		return result.toString();
	}
}
