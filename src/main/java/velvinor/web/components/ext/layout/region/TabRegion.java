/*
 * Tab page region that always writes its closable flag, default false, and a fixed automatic
 * height after the parent text.
 */
package velvinor.web.components.ext.layout.region;

/**
 * 标签布局区域
 * 
 */
public class TabRegion extends AbstractRegion {
	private boolean closable = false;

	public boolean isClosable() {
		return closable;
	}

	public void setClosable(boolean closable) {
		this.closable = closable;
	}

	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		// Written even when false, e.g. ", closable : false, autoHeight : true", so every tab gets
		// automatic height.
		result.append(", closable : ").append(closable).append(
				", autoHeight : true");
		return result.toString();
	}

	public void addAttribute(String name, Object value) {
		super.addAttribute(name, value);
		if ("closable".equals(name) && value != null) {
			this.setClosable((Boolean) value);
		}
	}
}
