/*
 * Base for the panel-style layouts that writes the opening of an Ext constructor call as
 * JavaScript text, then appends whatever the parent class produces.
 */
package velvinor.web.components.ext.layout.layout;

/**
 * 公共布局类
 * 
 * 
 */
public abstract class CommonLayout extends AbstractLayout {
	protected String getXType() {
		return "ptx.Panel";
	}

	protected String getLayoutConfig() {
		return "";
	}

	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		// With the full-body flag set, the output is a Viewport, and width, height and xtype are
		// not written.
		if (isFull_entire_body()) {
			result.append("new Ext.Viewport({id:'").append(getId()).append("'");
		} else {
			result.append("new Ext.").append(getXType()).append("({id:'")
					.append(getId()).append("', renderTo: '").append(getId())
					.append("'");
			// -1 means no fixed size; e.g. id "main", width 500, height -1 gives "new
			// Ext.ptx.Panel({id:'main', renderTo: 'main', width : 500, autoHeight : true" before
			// the parent's text.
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
}
