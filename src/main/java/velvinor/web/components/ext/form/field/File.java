/*
 * File chooser: DataInput's config plus a generic field xtype with input type file, then the
 * closing brackets.
 */
package velvinor.web.components.ext.form.field;

/**
 * A file select.
 * 
 */
public class File extends DataInput	{
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		result.append(", inputType:'file', xtype:'field'}]}");
		return result.toString();
	}
}
