package velvinor.web.components.ext.layout.layout;

import java.util.ArrayList;
import java.util.List;

import velvinor.web.components.ext.layout.region.Region;

/**
 * 布局基类
 * 
 */
public abstract class AbstractLayout implements Layout {
	private String id;
	/**
	 * -1 marks an unset size.
	 */
	private int width = -1;
	private int height = -1;
	private boolean full_entire_body = false;
	private List<Region> regions = new ArrayList<Region>();

	/**
	 * The Ext layout name; an empty name is not written.
	 */
	protected abstract String getLayout();

	/**
	 * The members of the Ext layoutConfig; an empty config is not written.
	 */
	protected String getLayoutConfig() {
		return "";
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public boolean isFull_entire_body() {
		return full_entire_body;
	}

	public void setFull_entire_body(boolean full_entire_body) {
		this.full_entire_body = full_entire_body;
	}

	public List<Region> getRegions() {
		return regions;
	}

	/**
	 * Null values and unknown names are ignored. id must be a String, width and height Integers
	 * and full_entire_body a Boolean, or the cast throws.
	 */
	public void addAttribute(String name, Object value) {
		if ("id".equals(name) && value != null) {
			this.setId((String) value);
		}
		if ("width".equals(name) && value != null) {
			this.setWidth((Integer) value);
		}
		if ("height".equals(name) && value != null) {
			this.setHeight((Integer) value);
		}
		if ("full_entire_body".equals(name) && value != null) {
			this.setFull_entire_body((Boolean) value);
		}
	}

	/**
	 * Continues the config that the subclass opened: layout, layoutConfig and the items, one
	 * object per region, then closes the config and the constructor call. A region that writes
	 * nothing (NullRegion) is left out.
	 */
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		if (getLayout() != null && !"".equals(getLayout())) {
			result.append(", layout : '").append(getLayout()).append("'");
		}
		if (getLayoutConfig() != null && !"".equals(getLayoutConfig())) {
			result.append(", layoutConfig : {").append(getLayoutConfig()).append("}");
		}
		result.append(", items : [");
		boolean first = true;
		for (Region region : regions) {
			String item = region.toJSONString();
			if ("".equals(item)) {
				continue;
			}
			if (!first) {
				result.append(",");
			}
			result.append("{").append(item).append("}");
			first = false;
		}
		result.append("]})");
		return result.toString();
	}
}
