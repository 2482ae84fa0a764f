package velvinor.web.components.ext.form.field.grid;

/**
 * 引用表格列: ReferenceGrid writes key and display quoted, width and query as they are.
 */
public class RefColumn {
	private String key;
	private String display;
	private int width;
	private boolean query;

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getDisplay() {
		return display;
	}

	public void setDisplay(String display) {
		this.display = display;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public boolean isQuery() {
		return query;
	}

	public void setQuery(boolean query) {
		this.query = query;
	}
}
