package velvinor.web.components.ext.form.field;

/**
 * Combobox bound to a store whose options are loaded remotely.
 * 
 * Define the url to fetch the options with <code>setUrl(url)</code>. The
 * server is responsible for returning the available options as records
 * with a value and a display property below <code>data</code>.
 * 
 * The options returned are displayed by the combobox. You can set whether
 * the value posted on submitting the form is the id or the name of the option
 * selected.
 * 
 */
public class AjaxComboBox extends CharacterInput {
	//datasource url
	private String url;
	//cmp which acts as a filter of options
	private String relationCmp;
	//if value of a specific option is to be posted, set hidden name and post
	private boolean postKey = true;
    private boolean nullOption = false;
    private String nullValue;
	
	public AjaxComboBox()	{
		super();
	}
	
	public boolean isPostKey() {
		return postKey;
	}

	public void setPostKey(boolean postKey) {
		this.postKey = postKey;
	}

	public String getRelationCmp() {
		return relationCmp;
	}

	public void setRelationCmp(String relationCmp) {
		this.relationCmp = relationCmp;
	}

	public void addAttribute(String name, Object value) {
		super.addAttribute(name, value);
		if ("url".equals(name) && value != null)	{
			setUrl((String)value);
		}
		if ("relationCmp".equals(name) && value != null)	{
			setRelationCmp((String)value);
		}
		if ("postKey".equals(name) && value != null)	{
			setPostKey((Boolean)value);
		}
		if ("nullOption".equals(name) && value != null) {
			setNullOption((Boolean)value);
		}
		if ("nullValue".equals(name) && value != null)	{
			setNullValue((String)value);
		}
	}

	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append(super.toJSONString());
		if (postKey)
			result.append(", hiddenName:'").append(getName()).append("'");
		else
			result.append(", name:'").append(getName()).append("'");
		result.append(", store : new Ext.data.Store({")
		.append("    proxy : new Ext.data.HttpProxy({")
		.append("        url : '").append(getUrl()).append("'")
		.append("    }),")
		.append("    reader : new Ext.data.JsonReader({")
		.append("        root : 'data'")
		.append("        , totalProperty : 'rows'")
		.append("            }, [{")
		.append("                name : 'value',")
		.append("                mapping : 'value'")
		.append("            }, {")
		.append("                name : 'display',")
		.append("                mapping : 'display'")
		.append("            }]),")
		.append("    remoteSort : false")
		.append("    , autoLoad  : true")
		.append("    , listeners : {");
		result.append(" }")			
		.append("})")
		.append(", valueField : 'value'")
		.append(", displayField  : 'display'")
		.append(", xtype: 'combo', mode : 'local', filter:'', triggerAction: 'all'}]}");
		return result.toString();
	}

	public String getUrl()
	{
		return this.url;
	}
	public void setUrl(String value)
	{
		this.url = value;
	}	
    /**
     * @return Returns the nullValue.
     */
    public String getNullValue() {
        return nullValue;
    }
    /**
     * @param nullValue The nullValue to set.
     */
    public void setNullValue(String nullValue) {
        this.nullValue = nullValue;
    }
    /**
     * @return Returns the nullOption.
     */
    public boolean isNullOption() {
        return nullOption;
    }
    /**
     * @param nullOption The nullOption to set.
     */
    public void setNullOption(boolean nullOption) {
        this.nullOption = nullOption;
    }
}
