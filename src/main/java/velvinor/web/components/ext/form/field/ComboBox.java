package velvinor.web.components.ext.form.field;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import velvinor.utils.ObjectUtils;

/**
 * Client-side combobox.
 * 
 * Use the raw data option to provide the options that are to be displayed.
 * You can either put a list of objects or a map in raw data.
 * 
 * If you want to send the beans themselves, or a specific property of the 
 * beans to the server, define where the key can be found and where the 
 * display/value is. A use case would be object-relational mapping-related 
 * stuff, where you have to relate two cmp-beans to each other.
 * 
 * You can set dependants. This cmp then acts as a filter for the overall
 * available options. Define a relationCmp (another cmp's name) and define
 * the property in beans, where the fk can be found (ObjectUtils.getProperty
 * will be called, so point rather to the fk's pk attribute).
 * 
 */
public class ComboBox extends CharacterInput {
	//object / map with different options
	private Object data;
	private String relationCmp;
	private String fkPropertyName;
	private boolean postKey = true;
	
	private String keyPropertyName;
	private String valuePropertyName;
	
	public boolean isPostKey() {
		return postKey;
	}
	public void setPostKey(boolean postKey) {
		this.postKey = postKey;
	}
	public Object getData() {
		return data;
	}
	public void setData(Object data) {
		this.data = data;
	}
	public String getRelationCmp() {
		return relationCmp;
	}
	public void setRelationCmp(String relationCmp) {
		this.relationCmp = relationCmp;
	}
	public String getFkPropertyName() {
		return fkPropertyName;
	}
	public void setFkPropertyName(String fkPropertyName) {
		this.fkPropertyName = fkPropertyName;
	}	
	public String getKeyPropertyName() {
		return keyPropertyName;
	}
	public void setKeyPropertyName(String keyPropertyName) {
		this.keyPropertyName = keyPropertyName;
	}
	public String getValuePropertyName() {
		return valuePropertyName;
	}
	public void setValuePropertyName(String valuePropertyName) {
		this.valuePropertyName = valuePropertyName;
	}
	public void addAttribute(String name, Object value) {
		super.addAttribute(name, value);
		if ("data".equals(name) && value != null)	{
			setData(value);
		}		
		if ("keyPropertyName".equals(name) && value != null)	{
			setKeyPropertyName((String)value);
		}
		if ("valuePropertyName".equals(name) && value != null)	{
			setValuePropertyName((String)value);
		}
		if ("fkPropertyName".equals(name) && value != null)	{
			setFkPropertyName((String)value);
		}
		if ("relationCmp".equals(name) && value != null)	{
			setRelationCmp((String)value);
		}
		if ("postKey".equals(name) && value != null)	{
			setPostKey((Boolean)value);
		}
	}
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		
		result.append(super.toJSONString());
		if (postKey)
			result.append(", hiddenName:'").append(getName()).append("'");
		else
			result.append(", name:'").append(getName()).append("'");
		result.append(", store:new Ext.data.Store({")
			.append("reader:new Ext.data.ArrayReader({id:0}, [");
		if (relationCmp != null) 
			result.append("{name:'fk'},");
		result.append("{name:'key'},{name:'value'}]), autoLoad:true, data:");
		StringBuffer combodata = new StringBuffer();
		combodata.append("[");
		if (data != null)	{
			if (data instanceof List)	{
				List<?> cData = (List<?>)data;
				for (int i=0; i<cData.size(); i++)	{
					if (i != 0)	{
						combodata.append(", ");
					}
					combodata.append("[");
					try {
						if (relationCmp != null)	{
							combodata.append("'").append(escapeJs(ObjectUtils.getProperty(cData.get(i), fkPropertyName))).append("', ");
						}
						combodata.append("'").append(escapeJs(ObjectUtils.getProperty(cData.get(i), keyPropertyName))).append("', ");
						combodata.append("'").append(escapeJs(ObjectUtils.getProperty(cData.get(i), valuePropertyName))).append("'");
					}
					catch (Exception e)	{
						throw new RuntimeException(e);
					}					 
					combodata.append("]");
				}
			}
			else if (data instanceof Map)	{
				Map<?,?> cData = (Map<?,?>)data;
				int i = 0;
				Iterator<?> it = cData.keySet().iterator();
				while (it.hasNext())	{
					Object key = it.next();
					if (i != 0)	{
						combodata.append(", ");
					}
					combodata.append("[");					
					combodata.append("'").append(escapeJs(key)).append("', ");
					combodata.append("'").append(escapeJs(cData.get(key))).append("'");
					combodata.append("]");
					i++;
				}
			}
		}
		combodata.append("]");
		result.append(combodata)
			.append("})");
		if (relationCmp != null)	{
			result.append(", relationCmp:'").append(relationCmp).append("'");
		}
		result.append(", data:").append(combodata);
		result.append(", listeners:{beforequery:function() {")			
			.append("\t\tif (this.relationCmp != null || this.relationCmp != undefined) {")
			.append("\t\t\tthis.filter = Ext.getCmp(this.relationCmp).getRawValue().trim() == '' ? '':Ext.getCmp(this.relationCmp).getValue();")
			.append("\t\t\tif (this.filter == '') {")
	        .append("\t\t\t\tthis.store.loadData(this.data, false);")
	        .append("\t\t\t} else {")
	        .append("\t\t\t\tvar data = new Array();")
	        .append("\t\t\t\tfor (var i=0; i<this.data.length; i++) {")
	        .append("\t\t\t\t\tif (this.data[i][0] == this.filter) {")	
	        .append("\t\t\t\t\t\tdata[data.length] = this.data[i];")
	        .append("\t\t\t\t\t}")
			.append("\t\t\t\t}")
	        .append("\t\t\tthis.store.loadData(data, false);")
			.append("\t\t}")
			.append("}")	        
			.append("}");
		result.append("}")
		.append(", xtype: 'combo', mode:'local', filter:'', triggerAction: 'all', valueField:'key', displayField:'value'}]}");
		return result.toString();
	}
	private static String escapeJs(Object value) {
		if (value == null) {
			return "";
		}
		String s = value.toString();
		StringBuilder sb = new StringBuilder(s.length());
		for (char c : s.toCharArray()) {
			switch (c) {
				case '\\': sb.append("\\\\"); break;
				case '\'': sb.append("\\'"); break;
				case '"': sb.append("\\\""); break;
				case '<': sb.append("\\x3c"); break;
				case '>': sb.append("\\x3e"); break;
				case '\r': sb.append("\\r"); break;
				case '\n': sb.append("\\n"); break;
				case '\u2028': sb.append("\\u2028"); break;
				case '\u2029': sb.append("\\u2029"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}
}
