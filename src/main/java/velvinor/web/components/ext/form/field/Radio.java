/*
 * Boolean field that appends only the radio type and closes the open item.
 */
package velvinor.web.components.ext.form.field;

public class Radio extends BooleanInput {

	@Override
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		result.append(", xtype:'radio'}]}");
		return result.toString();
	}
}
