/*
 * Character field rendered as a textfield with inputType password, closing the open item.
 */
package velvinor.web.components.ext.form.field;

public class Password extends CharacterInput {

	@Override
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		result.append(", inputType:'password', xtype: 'textfield'}]}");
		return result.toString();
	}
}
