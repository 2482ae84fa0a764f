/*
 * Renders a checkbox by appending its xtype and the closing brackets to BooleanInput's config.
 */
package velvinor.web.components.ext.form.field;

/**
 * A checkbox.
 * 
 */
public class CheckBox extends BooleanInput {
	
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		result.append(", xtype:'checkbox'}]}");
		return result.toString();
	}

}
