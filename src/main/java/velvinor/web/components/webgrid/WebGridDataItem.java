/*
 * Stores grid rows as lists of values reached by position. WebGridTag reads column j of a row for
 * title column j.
 */
package velvinor.web.components.webgrid;

import java.util.ArrayList;
import java.util.List;

public class WebGridDataItem {
	ArrayList<List<?>> rows = new ArrayList<List<?>>();
	
	public void addRow(int index, List<?> row){
		rows.add(index, row);
	}
	
	public void addRow(List<?> row){
		rows.add(row);
	}
	
	public void removeRow(int index){
		rows.remove(index);
	}
	
	public List<?> getRow(int index){
		return rows.get(index);
	}
	
	public Object getValue(int row, int col){
		return ((rows.get(row))).get(col);
	}
	
	public int size(){
		return rows.size();
	}
}
