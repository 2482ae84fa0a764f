package velvinor.web.components.ext.grid;

/**
 * 表格列
 * <p/>
 * Grid writes each column into the column model and GridData reads each row's value through
 * valuePropertyName, which is the name unless set.
 */
public class Column {
	private String name;
	private String title = "";
	private String align;
	/**
	 * -1 means unset, and Grid then leaves width out.
	 */
	private int width = -1;
	private String render;
	private boolean sortable = false;
	private boolean hideable = true;
	private boolean hidden = false;
	private String valuePropertyName;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAlign() {
		return align;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	public int getWidth() {
		return width;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public String getRender() {
		return render;
	}

	public void setRender(String render) {
		this.render = render;
	}

	public boolean isSortable() {
		return sortable;
	}

	public void setSortable(boolean sortable) {
		this.sortable = sortable;
	}

	public boolean isHideable() {
		return hideable;
	}

	public void setHideable(boolean hideable) {
		this.hideable = hideable;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public String getValuePropertyName() {
		return valuePropertyName == null ? name : valuePropertyName;
	}

	public void setValuePropertyName(String valuePropertyName) {
		this.valuePropertyName = valuePropertyName;
	}
}
