/*
 * One column of reference data: a List whose element at index i is this field's value for row i.
 * It also carries the property name used to read values from row objects, a data type code that
 * chooses how they are read, and the return field, related field and tag strings.
 */
package velvinor.web.components.reference.model;

import java.io.Serializable;
import java.util.List;

public interface IRefField<T> extends Serializable,List<T>{
	
	/**
	 * Data type codes for getDataType; FileType_String makes the data classes format the value
	 * through DataFormat instead of reading the raw property.
	 */
	public final static int FileType_String = 1; // 对应模型的String
	public final static int FileType_Currency = 2; // 对应模型的BigDecimal(12,6) 该类型用于格式化浮点数，显示效果如：10,000.00
	public final static int FileType_Integer = 3; // 对应模型的Integer
	public final static int FileType_Float = 4; // 对应模型的BigDecimal(12,2)
	public final static int FileType_Boolean = 5; // 对应模型的Boolean
	public final static int FileType_Date = 6; // 对应模型的Date
	public final static int FileType_Time = 7; // 对应模型的Date
	public final static int FileType_DateTime = 8; // 对应模型的Date
	
	
	public void setFieldName(String fieldName);
	public String getFieldName();
	
	/**
	 * Returns one of the FileType_ codes above.
	 */
	public int getDataType();
	public void setDataType(int dataType);
	
	public String getRtnField();
	public void setRtnField(String rtnField);
	
	/**
	 * 得到指定序号的数值。
	 * @param no
	 */
	public T get(int no);
	/**
	 * 修改指定序号的数值。与get方法一样，应该和列表中的序号一样
	 * @param no
	 * @param value
	 */
	public T set(int no,T value);
	/**
	 * @return 得到结果的条目数
	 */
	public int size();
	/**
	 * 查询“类似”中使用的
	 * @param aboutTableField
	 */
	void setAboutTableField(String aboutTableField);
	/**
	 * 对应aboutTableField
	 */
	String getAboutTableField();
	
	/**
	 * Free-form string; nothing in these classes reads it.
	 */
	public String getTag(); 
	public void setTag(String tag);
}
