/*
 * Serializes a page of bean rows to a JavaScript literal for a grid store. Each column supplies
 * both the output key and the bean property read for it. total is set separately, so it can report
 * the full record count while data holds a single page.
 */
package velvinor.web.components.ext.grid;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.beanutils.PropertyUtils;

public class GridData {
	private List<Object> data = new ArrayList<Object>();
	private List<Column> columns = new ArrayList<Column>();

	private int total = 0;

	public List<Object> getData() {
		return data;
	}

	public void setData(List<Object> data) {
		this.data = data;
	}

	public List<Column> getColumns() {
		return columns;
	}

	public void setColumns(List<Column> columns) {
		this.columns = columns;
	}

	public void addColumn(Column column){
		this.columns.add(column);
	}


	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public String toJSONString() throws IllegalAccessException, InvocationTargetException, NoSuchMethodException{
    	StringBuffer result = new StringBuffer();

    	// Example: total 40 with two rows gives {total:40, rows:[{...},{...}]}.
    	result.append("{total:").append(total).append(", rows:[");
    	result.append(toJSONData());
    	result.append("]}");

    	return result.toString();
    }

	public String toJSONData() throws IllegalAccessException, InvocationTargetException, NoSuchMethodException{
    	StringBuffer result = new StringBuffer();

    	for(int i=0; i<getData().size(); i++){
    		if(i!=0)result.append(",");
    		result.append("{");
    		for(int j=0; j<getColumns().size(); j++){
    			if(j!=0)result.append(",");

    			String propertyName = getColumns().get(j).getValuePropertyName();
    			String columnName = getColumns().get(j).getName();
    			// PropertyUtils reads the named property through its getter; a property with no
    			// getter throws NoSuchMethodException out of this method.
    			Object o = PropertyUtils.getProperty(getData().get(i), propertyName);
    			//TODO 特殊转义字符处理
    			if(o instanceof String){
    				// Backslashes are doubled before quotes are escaped, so the backslash added
    				// for a quote is not doubled again. Line breaks become two spaces to keep the
    				// literal on one line.
    				o = ((String)o).replace("\\", "\\\\");
    				o = ((String)o).replace("\'", "\\\'");
    				o = ((String)o).replace("\n", "  ");
    				o = ((String)o).replace("\r", "  ");
    			}

    			// Every value is quoted, so numbers arrive as strings, and null becomes ''.
    			result.append(columnName).append(":'").append(o==null?"":o).append("'");
    		}

    		result.append("}");
    	}

    	return result.toString();
    }
}
