/*
 * Writes a TabPanel constructor call as JavaScript text; it differs from the panel layouts mainly
 * in how it is attached when it fills the page.
 */
package velvinor.web.components.ext.layout.layout;

/**
 * 标签布局类
 * 
 */
public class TabLayout extends AbstractLayout {
	protected String getLayout() {
		return "";
	}

	protected String getXType() {
		return "TabPanel";
	}

	protected String getLayoutConfig() {
		return "";
	}

	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append("new Ext.").append(getXType()).append("({id:'").append(
				getId()).append("', renderTo: ");
		// Full-body mode renders into the document body and, unlike CommonLayout, keeps the
		// TabPanel type rather than switching to a Viewport; width and height are then not
		// written.
		if (isFull_entire_body()) {
			result.append("Ext.getBody()");
		} else {
			result.append("'").append(getId()).append("'");
			if (getWidth() == -1) {
				result.append(", autoWidth : true");
			} else {
				result.append(", width : ").append(getWidth());
			}
			if (getHeight() == -1) {
				result.append(", autoHeight : true");
			} else {
				result.append(", height : ").append(getHeight());
			}
		}
		result.append(super.toJSONString());
		return result.toString();
	}

	public velvinor.web.components.ext.layout.Layout getType() {
		return velvinor.web.components.ext.layout.Layout.tabpanel;
	}
}
