/*
 * Column cell region whose optional width is written only once it is set to a value other than -1.
 */
package velvinor.web.components.ext.layout.region;

/**
 * 列布局区域
 * 
 */
public class ColumnRegion extends AbstractRegion {
	private int width = -1;

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		// A width of 0 is ignored and keeps the previous value, so 0 never reaches the output.
		if(width==0)
			return;
		this.width = width;
	}

	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		if (this.width != -1) {
			result.append(", width : ").append(this.width);
		}
		return result.toString();
	}

	public void addAttribute(String name, Object value) {
		super.addAttribute(name, value);
		// The value must be an Integer or the cast throws ClassCastException; null is skipped.
		if ("width".equals(name) && value != null) {
			this.setWidth((Integer) value);
		}
	}
}
