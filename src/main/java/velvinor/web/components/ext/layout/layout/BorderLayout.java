/*
 * Border layout supplying the layout name "border", the empty inherited config and the matching
 * enum type.
 */
package velvinor.web.components.ext.layout.layout;

/**
 * 边框布局类
 * 
 */
public class BorderLayout extends CommonLayout {
	protected String getLayout() {
		return "border";
	}

	public velvinor.web.components.ext.layout.Layout getType() {
		return velvinor.web.components.ext.layout.Layout.border;
	}

}
