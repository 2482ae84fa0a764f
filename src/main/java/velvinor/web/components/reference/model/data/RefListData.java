/*
 * List-shaped reference data stored column by column: setData walks the row objects and appends
 * one value per row to every registered field. Fields have to be added before setData runs, and
 * the row count is read back from the first field. clone makes a deep copy by round-tripping the
 * object through Java serialization.
 */
package velvinor.web.components.reference.model.data;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

import velvinor.web.components.reference.model.IRefData;
import velvinor.web.components.reference.model.IRefField;
import velvinor.web.util.DataFormat;

public class RefListData implements IRefData{

	private static final long serialVersionUID = 1L;

	public RefListData(int ReferenceType){
		this.referenceType = ReferenceType ;
	}
	
	/**
	 * Columns in registration order; a field's position here is its column index.
	 */
	private ArrayList<IRefField<Object>> fields = new ArrayList<IRefField<Object>>();

	public ArrayList<IRefField<Object>> getFields(){
		return fields;
	}
	
	//根据字段名（忽略大小写）取得字段
	public RefListField<Object> getFieldByName(String name){
		// The name must match an existing field: an unknown name gives index -1 and fields.get
		// throws IndexOutOfBoundsException, and the cast requires a RefListField.
		return (RefListField<Object>) fields.get(this.getFieldIndexByName(name));
	}
	
	/**
	 * Case-insensitive linear search that returns the first match, or -1 when no field matches.
	 */
	private int getFieldIndexByName(String name){
		int rtn = -1;
		for(int i=0;i<fields.size();i++){
			if(fields.get(i).getFieldName().equalsIgnoreCase(name)){
				rtn = i;
				break;
			}
		}
		return rtn;
	}
	
    public void addField(RefListField<Object> RefListField){
		this.fields.add(RefListField);
	}
	
	public void removeField(int index){
		// Out-of-range indexes are ignored silently rather than throwing.
		if(index>=0&&index<this.fields.size())
			this.fields.remove(index);
	}
	
	public void clearFields(){
		this.fields.clear();
	}
	
	private int referenceType = 0;
	public int getReferenceType() {
		return referenceType;
	}
	
	/**
	 * Deep copy by serializing to a byte array and reading it back, so every field and every
	 * stored value must be Serializable. Any failure is rethrown as an InternalError, never as
	 * CloneNotSupportedException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public synchronized RefListData clone() throws CloneNotSupportedException {

		ByteArrayOutputStream bo = null;
		ObjectOutputStream oo = null;
		ByteArrayInputStream bi = null;
		ObjectInputStream oi = null;
		try {
			// 将该对象序列化成流,因为写在流里的是对象的一个拷贝，而原对象仍然存在于JVM里面。所以利用这个特性可以实现对象的深拷贝
			bo = new ByteArrayOutputStream();
			oo = new ObjectOutputStream(bo);
			oo.writeObject(this);

			// 将流序列化成对象
			bi = new ByteArrayInputStream(bo.toByteArray());
			oi = new ObjectInputStream(bi);
			return (RefListData)oi.readObject();
		} catch (Exception e) {
			throw new java.lang.InternalError();
		} finally {
			try {
				if(oi!=null)
					oi.close();
			} catch (Exception e) {
			}

			try {
				if(bi!=null)
					bi.close();
			} catch (Exception e) {
			}

			try {
				if(oo!=null)
					oo.close();
			} catch (Exception e) {
			}

			try {
				if(bo!=null)
					bo.close();
			} catch (Exception e) {
			}
		}
	}
	
	/**
	 * 控件同时进行多选内容的显示
	 */
	private boolean refMulti = false;
	/**
	 * 控件同时进行多选内容的显示
	 */
	public boolean getRefMulti() {
		return refMulti;
	}
	/**
	 * 控件同时进行多选内容的显示
	 */
	public void setRefMulti(boolean refMulti) {
		this.refMulti = refMulti;
	}
	
	/**
	 * -1 means no page number has been set.
	 */
	protected int pageNum = -1;
	/**
	 * @return 返回pageNum.
	 */
	public int getPageNum() {
		return pageNum;
	}
	/**
	 * @param pageNum 设置 pageNum.
	 */
	public void setPageNum(int pageNum) {
		this.pageNum = pageNum;
	}
	
	public int getCount(){
		int rtn = 0;
		// With no fields this gives 0; otherwise it assumes all columns have the same length.
		if(fields!=null&&fields.size()>0)rtn = fields.get(0).size() ;
		return rtn;
	}
	
	/**
	 * Appends without clearing, so a second call adds more rows after the existing ones. For
	 * example, 3 row objects and 2 fields add 3 values to each field, keeping the columns aligned
	 * by index.
	 */
	public void setData(List<?> data){
		for(Object o : data){
			for(IRefField<Object> field :fields ){
				Object value = null;
				if (field.getDataType() == IRefField.FileType_String) {
					value = DataFormat.getFormatValue(o, field.getFieldName());
				} else {
					try {
						// If the property read fails, value stays null and null is still appended,
						// so the columns keep their row alignment.
						value = PropertyUtils.getProperty(o, field.getFieldName());
					}catch(Exception ex){
					
					}
				}
				field.add(value);
			}
		}
	}
}
