package velvinor.web.components.ext.form.field;

/**
 * Place-holder: As long as there is at least one element added to
 * collections, the order of the components within that collection will
 * be fine. Additionally, this element is used to circumvent the rendering
 * of formpanels that do not contain a single visible field. 
 * 
 */
public class Empty implements Field {

	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append("{xtype:'panel', border:false, autoHeight:true, autoWidth:true}");
		return result.toString();
	}

	public void addAttribute(String name, Object value) {
		
	}

}
