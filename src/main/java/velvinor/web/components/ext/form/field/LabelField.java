/*
 * Label-style field: CharacterInput's config plus a text property and the labelfield xtype. Text
 * is written as given, so unset text renders as null.
 */
package velvinor.web.components.ext.form.field;

/**
 * A labelfield.
 * 
 */
public class LabelField extends CharacterInput	{
	private String text;
	
	
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		result.append(", text : '").append(this.getText()).append("'");
		result.append(", xtype: 'labelfield'}]}");
		return result.toString();
	}


	public String getText() {
		return text;
	}


	public void setText(String text) {
		this.text = text;
	}
}
