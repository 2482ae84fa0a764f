/*
 * A column of reference data that is itself an ArrayList: the field's value for each row sits at
 * that row's index. The column also carries the field name and its metadata.
 * ReferenceTools.formatData walks each such column and replaces its values in place, choosing the
 * format by getDataType.
 */
package velvinor.web.components.reference.model.data;

import java.util.ArrayList;

import velvinor.web.components.reference.model.IRefField;

/**
 * 树型参照数据的一列：按行序保存该字段的值
 * 
 */
public class RefTreeField<T> extends ArrayList<T> implements IRefField<T> {

	private static final long serialVersionUID = 1L;

	/**
	 * The only constructor. The list starts empty, the data type starts as FileType_String, and
	 * the other properties start null.
	 */
	public RefTreeField(String fieldName) {
		this.fieldName = fieldName;
	}

	private String fieldName = null;
	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	/**
	 * The constant comes from IRefField. formatValue switches on this value to pick a number
	 * pattern, a date pattern or plain String.valueOf.
	 */
	private int dataType = FileType_String;
	public int getDataType() {
		return dataType;
	}
	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	/**
	 * 返回值对应的页面输入框名，由查询条件的rtnField设定
	 */
	private String rtnField = null;
	public String getRtnField() {
		return rtnField;
	}
	public void setRtnField(String rtnField) {
		this.rtnField = rtnField;
	}

	private String aboutTableField = null;
	public String getAboutTableField() {
		return aboutTableField;
	}
	public void setAboutTableField(String aboutTableField) {
		this.aboutTableField = aboutTableField;
	}

	private String tag = null;
	public String getTag() {
		return tag;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
}
