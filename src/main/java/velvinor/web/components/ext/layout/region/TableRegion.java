/*
 * Table cell region that reuses the column width handling and always writes rowspan and colspan,
 * each defaulting to 1.
 */
package velvinor.web.components.ext.layout.region;

/**
 * 列表布局区域
 * 
 */
public class TableRegion extends ColumnRegion {
	private int colspan = 1;
	private int rowspan = 1;

	public int getColspan() {
		return colspan;
	}

	public void setColspan(int colspan) {
		this.colspan = colspan;
	}

	public int getRowspan() {
		return rowspan;
	}

	public void setRowspan(int rowspan) {
		this.rowspan = rowspan;
	}

	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		// The order is the parent text, the optional width, then the spans; e.g. width 300 and
		// colspan 2 give ", width : 300, rowspan : 1, colspan : 2".
		result.append(super.toJSONString());
		result.append(", rowspan : ").append(this.rowspan);
		result.append(", colspan : ").append(this.colspan);
		return result.toString();
	}

	public void addAttribute(String name, Object value) {
		super.addAttribute(name, value);
		// Both spans must be Integers or the cast throws ClassCastException; null is skipped.
		if ("colspan".equals(name) && value != null) {
			this.setColspan((Integer) value);
		}
		if ("rowspan".equals(name) && value != null) {
			this.setRowspan((Integer) value);
		}
	}
}
