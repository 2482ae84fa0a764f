/*
 * Column layout supplying the layout name "column", the empty inherited config and the matching
 * enum type.
 */
package velvinor.web.components.ext.layout.layout;

/**
 * 列布局类
 * 
 */
public class ColumnLayout extends CommonLayout {
	protected String getLayout() {
		return "column";
	}

	public velvinor.web.components.ext.layout.Layout getType() {
		return velvinor.web.components.ext.layout.Layout.column;
	}
}
