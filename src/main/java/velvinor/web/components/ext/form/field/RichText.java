/*
 * HTML editor field whose font list is a script array literal kept as text and emitted unquoted.
 * It defaults to a one-element list.
 */
package velvinor.web.components.ext.form.field;

public class RichText extends DataInput {

	/**
	 * Must stay valid array syntax such as "['A','B']", because toJSONString writes it verbatim.
	 */
	private String fontFamilies = "['宋体']";

	/**
	 * @return the fontFamilies
	 */
	public String getFontFamilies() {
		return fontFamilies;
	}

	/**
	 * @param fontFamilies
	 *            the fontFamilies to set
	 */
	public void setFontFamilies(String fontFamilies) {
		this.fontFamilies = fontFamilies;
	}

	@Override
	public void addAttribute(String name, Object value) {
		super.addAttribute(name, value);
		// A null value keeps the current list.
		if ("fontFamilies".equals(name) && value != null)
			this.setFontFamilies((String) value);
	}

	@Override
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		result.append(", fontFamilies:").append(fontFamilies);
		result.append(", xtype:'htmleditor'}]}");
		return result.toString();
	}
}
