/*
 * Adds the display settings of a list column to the tree column. The values stay in the inherited
 * list, one per row, and the four added properties only describe how the column is shown and
 * searched.
 */
package velvinor.web.components.reference.model.data;

/**
 * 列表型参照数据的一列：按行序保存该字段的值，并带有列的显示设置
 * 
 */
public class RefListField<T> extends RefTreeField<T> {

	private static final long serialVersionUID = 1L;

	/**
	 * Sets only the field name; the display settings keep their defaults until they are set.
	 */
	public RefListField(String fieldName) {
		super(fieldName);
	}

	/**
	 * 列标题，未设时formatData取字段名
	 */
	private String displayName = null;
	public String getDisplayName() {
		return displayName;
	}
	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	/**
	 * 列宽，未设（<=0）时formatData取64
	 */
	private int displayWidth = 0;
	public int getDisplayWidth() {
		return displayWidth;
	}
	public void setDisplayWidth(int displayWidth) {
		this.displayWidth = displayWidth;
	}

	/**
	 * 对齐方式，formatData按数据类型设定
	 */
	private String align = null;
	public String getAlign() {
		return align;
	}
	public void setAlign(String align) {
		this.align = align;
	}

	/**
	 * 是否可作为“模糊查询”的字段
	 */
	private boolean isFindFieldCondition = true;
	/**
	 * Defaults to true, so every column takes part in the fuzzy search unless it is turned off.
	 */
	public boolean getIsFindFieldCondition() {
		return isFindFieldCondition;
	}
	public void setIsFindFieldCondition(boolean isFindFieldCondition) {
		this.isFindFieldCondition = isFindFieldCondition;
	}
}
