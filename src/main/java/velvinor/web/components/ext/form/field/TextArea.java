/*
 * Multi-line character field that appends only the textarea type and closes the open item.
 */
package velvinor.web.components.ext.form.field;

public class TextArea extends CharacterInput {

	@Override
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		result.append(", xtype: 'textarea'}]}");
		return result.toString();
	}
}
