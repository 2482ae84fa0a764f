/*
 * Tree-shaped reference data stored column by column, filled by setData in the same way as the
 * list data. It also stores column indexes that say which field holds the node id, the parent id,
 * the display text, the folder flag and the selection flag, plus an optional list of parent
 * indexes. The name-based setters resolve an index through the current field list, so those fields
 * must be added first; clone makes a deep copy through serialization.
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

public class RefTreeData implements IRefData {
	private static final long serialVersionUID = 1L;
	public RefTreeData(int ReferenceType){
		this.referenceType = ReferenceType ;
	}
	
	/**
	 * Columns in registration order; the tree index settings below refer to positions in this
	 * list.
	 */
	private ArrayList<IRefField<Object>> fields = new ArrayList<IRefField<Object>>();

	public ArrayList<IRefField<Object>> getFields(){
		return fields;
	}
	
	//根据字段名（忽略大小写）取得字段
	public RefTreeField<Object> getFieldByName(String name){
		// An unknown name gives index -1, which makes fields.get throw; the stored field must be a
		// RefTreeField for the cast to succeed.
		return (RefTreeField<Object>) fields.get(this.getFieldIndexByName(name));
	}
	
	/**
	 * Case-insensitive search that returns the first matching field's index, or -1.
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
	
    public void addField(RefTreeField<Object> refQueryDataField){
		this.fields.add(refQueryDataField);
	}
	
	public void removeField(int index){
		// Removing a field shifts later fields down by one, but the stored tree column indexes are
		// not adjusted.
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
	 * Serialization round trip giving an independent deep copy; every value stored in the fields
	 * must be Serializable, and any failure becomes an InternalError.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public synchronized RefTreeData clone() throws CloneNotSupportedException {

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
			return (RefTreeData)oi.readObject();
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
	
//节点实现内容	 
	private int treeIdName = -1;
	public int getTreeIdName() {
		return treeIdName;
	}
	public void setTreeIdName(int index) {
		this.treeIdName = index;
	}
	/**
	 * Resolves the name now: if the field is added later, or the name is unknown, the index stays
	 * -1.
	 */
	public void setTreeIdName(String fieldName) {	
		this.treeIdName = this.getFieldIndexByName(fieldName);
	}
	
	/**
	 * Column index of the parent id field, -1 when unset.
	 */
	private int treeParentIdName = -1;
	public int getTreeParentIdName() {
		return treeParentIdName;
	}
	public void setTreeParentIdName(int index) {
		this.treeParentIdName = index;
	}
	public void setTreeParentIdName(String fieldName) {	
		this.treeParentIdName = this.getFieldIndexByName(fieldName);
	}
	
	/**
	 * Column index of the field holding the node text, -1 when unset.
	 */
	private int treeFieldName = -1;
	public int getTreeFieldName() {
		return treeFieldName;
	}
	public void setTreeFieldName(int index) {
		this.treeFieldName= index;
	}
	public void setTreeFieldName(String fieldName) {	
		this.treeFieldName = this.getFieldIndexByName(fieldName);
	}

	/**
	 * Column index of the folder flag field, -1 when unset.
	 */
	private int treeIsFolder = -1;
	public int getTreeIsFolder() {
		return treeIsFolder;
	}
	public void setTreeIsFolder(int index) {
		this.treeIsFolder= index;
	}
	public void setTreeIsFolder(String fieldName) {	
		this.treeIsFolder = this.getFieldIndexByName(fieldName);
	}	
	
	/*
	 * 树型控件显示作用中的标识字段
	 */
	private int selectFlag = -1;
	public int getSelectedFlag() {
		return selectFlag;
	}
	public void setSelectedFlag(int index) {
		this.selectFlag= index;
	}
	public void setSelectedFlag(String fieldName) {	
		this.selectFlag = this.getFieldIndexByName(fieldName);
	}	
	
	/**
	 * Stays null until a caller supplies it; nothing in this class fills it.
	 */
	private ArrayList<Long> treeParentIndexList = null;
	public ArrayList<Long> getTreeParentIndexList() {
		return treeParentIndexList;
	}
	public void setTreeParentIndexList(ArrayList<Long> treeParentIndexList) {
		this.treeParentIndexList = treeParentIndexList;
	}
	
	private boolean refMulti = false;
	/**
	 * 控件同时进行多选内容的显示
	 */
	public boolean getRefMulti() {
		return refMulti;
	}
	
	public void setRefMulti(boolean refMulti) {
		this.refMulti = refMulti;
	}
	
	public int getCount(){
		int rtn = 0;
		// Row count is the first column's length, or 0 when there are no fields.
		if(fields!=null&&fields.size()>0)rtn = fields.get(0).size() ;
		return rtn;
	}
	
	/**
	 * Appends one value per field for each row object and never clears first. String-typed fields
	 * are formatted through DataFormat; the others are read raw with PropertyUtils.
	 */
	public void setData(List<?> data){
		for(Object o : data){
			for(IRefField<Object> field :fields ){
				Object value = null;
				if (field.getDataType() == IRefField.FileType_String) {
					value = DataFormat.getFormatValue(o, field.getFieldName());
				} else {
					try {
						// A failed read leaves null, which is still appended so the columns stay
						// the same length.
						value = PropertyUtils.getProperty(o, field.getFieldName());
					}catch(Exception ex){
					
					}
				}
				field.add(value);
			}
		}
	}
}
