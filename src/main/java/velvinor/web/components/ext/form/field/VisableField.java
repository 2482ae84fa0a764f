/*
 * Holds the table-layout spans of a visible field and reads them from named attributes. Its output
 * opens a form-layout wrapper that ends inside an unclosed items array and item object, which
 * later subclass output must fill and close.
 */
package velvinor.web.components.ext.form.field;

/**
 * 可见的字段元素
 */
public abstract class VisableField extends AbstractField {

	/**
	 * Both spans default to 1 and are not range-checked.
	 */
	private int colspan = 1;

	private int rowspan = 1;

	/**
	 * @return the colspan
	 */
	public int getColspan() {
		return colspan;
	}

	/**
	 * @param colspan
	 *            the colspan to set
	 */
	public void setColspan(int colspan) {
		this.colspan = colspan;
	}

	/**
	 * @return the rowspan
	 */
	public int getRowspan() {
		return rowspan;
	}

	/**
	 * @param rowspan
	 *            the rowspan to set
	 */
	public void setRowspan(int rowspan) {
		this.rowspan = rowspan;
	}

	@Override
	public void addAttribute(String name, Object value) {
		super.addAttribute(name, value);
		// The value must be an Integer; null is ignored.
		if ("colspan".equals(name) && null != value) {
			this.setColspan((Integer) value);
		}
		if ("rowspan".equals(name) && null != value) {
			this.setRowspan((Integer) value);
		}
	}

	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		// With colspan 2 and rowspan 1 this yields "{border:false, layout:'form',colspan:2,
		// rowspan:1, items:[{".
		result.append("{border:false, layout:'form',")
				.append("colspan:").append(colspan)
				.append(", rowspan:").append(rowspan)
				.append(", items:[{");
		return result.toString();
	}
}
