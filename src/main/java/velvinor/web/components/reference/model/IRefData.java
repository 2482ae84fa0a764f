/*
 * Contract for reference data laid out as columns: each IRefField in getFields() holds one column
 * of values, and setData fills them from a list of row objects. getReferenceType returns one of
 * the ReferenceType codes below.
 */
package velvinor.web.components.reference.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public interface IRefData extends Serializable{
	/**
	 * Reference type codes, passed to the implementing classes' constructors and returned
	 * unchanged by getReferenceType.
	 */
	public static final int ReferenceTypeNothing = 0;
	public static final int ReferenceTypeList = 1;
	public static final int ReferenceTypeListFind = 2;
	public static final int ReferenceTypeTree = 3;
	public static final int ReferenceTypeTreeAuto = 4;
	
	public int getReferenceType();
	
	/**
	 * Number of rows loaded; the implementations take it as the size of the first field.
	 */
	public int getCount();
	
	public void setRefMulti(boolean refMulti);

	public ArrayList<IRefField<Object>> getFields();
	public void removeField(int index);
	public void clearFields();
	
	public void setData(List<?> data);

}
