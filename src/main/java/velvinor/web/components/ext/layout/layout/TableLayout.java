/*
 * Table layout whose column count, default 1, reaches the output through the layout config string,
 * e.g. "columns : 3".
 */
package velvinor.web.components.ext.layout.layout;

/**
 * Table布局类
 * 
 * 
 */
public class TableLayout extends CommonLayout {
	private int columns = 1;

	public int getColumns() {
		return columns;
	}

	public void setColumns(int columns) {
		this.columns = columns;
	}

	protected String getLayout() {
		return "table";
	}

	protected String getLayoutConfig() {
		return "columns : " + columns;
	}

	public void addAttribute(String name, Object value) {
		// The attribute is passed up first, then a "columns" value is also copied into the field;
		// it must be an Integer or the cast throws ClassCastException, and null leaves the count
		// unchanged.
		super.addAttribute(name, value);
		if ("columns".equals(name) && value != null) {
			setColumns((Integer) value);
		}
	}

	public velvinor.web.components.ext.layout.Layout getType() {
		return velvinor.web.components.ext.layout.Layout.table;
	}
}
