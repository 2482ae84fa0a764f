/*
 * Grid variant whose store parameters come from bound form fields: toParamJSON writes a JavaScript
 * object body that reads each bound field's current value, and toJSONClumnName writes one record
 * field definition per column name. It also adds loadMask to the config that Grid.toJSONString
 * emits.
 */
package velvinor.web.components.ext.grid;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态grid组件
 */
public class DynamicGrid extends Grid{

	private List<BindField> bindFields = new ArrayList<BindField>();

	public void addBindField(BindField bindField) {
		this.bindFields.add(bindField);
	}

    /**
     * Example: fields q (raw) and d give
     * 'q':Ext.getCmp('idQ').getRawValue(),'d':Ext.getCmp('idD').getValue(); no braces are added,
     * and no fields give an empty string.
     */
    public String toParamJSON(){
    	StringBuffer result = new StringBuffer();

    	for(int i=0; i<bindFields.size(); i++){
    		if(i!=0)result.append(",");

    		BindField field = bindFields.get(i);
    		result.append("'").append(field.getName()).append("':Ext.getCmp('");
    		if (field.getIsRawValue()){
    			result.append(field.getId()).append("').getRawValue()");
    		}else{
    			result.append(field.getId()).append("').getValue()");
    		}
    	}

    	return result.toString();
    }

    public String toJSONClumnName(){
    	StringBuffer result = new StringBuffer();

    	for(int i=0; i<getColumns().size(); i++){
    		if(i!=0)result.append(",");

            String columnName = getColumns().get(i).getName();
            result.append("{name:'").append(columnName).append("'}");

        }

    	return result.toString();
    }

    protected String getDefaultExtendProp(){
    	return "loadMask:{}";
    }
}
