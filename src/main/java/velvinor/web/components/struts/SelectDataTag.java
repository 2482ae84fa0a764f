/*
 * JSP tag handler for the data-driven select. getBean creates a SelectData component, and
 * populateParams copies every tag attribute onto it, including the page context. SelectData needs
 * that context to read the servlet context init parameter and to hand to the data-support class it
 * loads by name. Because this extends AbstractRequiredListTag rather than the Struts select tag,
 * the select-specific attributes (empty option, header key and value, multiple, size) are held
 * here and passed on explicitly.
 */
package velvinor.web.components.struts;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;
import org.apache.struts2.views.jsp.ui.AbstractRequiredListTag;

public class SelectDataTag extends AbstractRequiredListTag {
	private static final long serialVersionUID = 8208410822211404633L;
	
	/**
	 * Each attribute field starts as null, which the component treats as not set, so an omitted
	 * attribute adds no template parameter.
	 */
	private String fieldtype = null;
	public String getFieldtype() {
		return fieldtype;
	}
	public void setFieldtype(String value) {
		fieldtype = value;
	}	

	private String datepatternstrict = null;
	public String getDatepatternstrict() {
		return datepatternstrict;
	}
	public void setDatepatternstrict(String value) {
		datepatternstrict = value;
	}		
	
	private String min = null;
	public String getMin() {
		return min;
	}
	public void setMin(String value) {
		min = value;
	}
	
	private String minlength = null;
	public String getMinlength() {
		return minlength;
	}
	public void setMinlength(String value) {
		minlength = value;
	}

	private String mask = null;
	public String getMask() {
		return mask;
	}
	public void setMask(String value) {
		this.mask = value;
	}

	private String max = null;
	public String getMax() {
		return max;
	}
	public void setMax(String value) {
		max = value;
	}
	
	private String decimaldigits = null;
	public String getDecimaldigits() {
		return decimaldigits;
	}
	public void setDecimaldigits(String value) {
		this.decimaldigits = value;
	}	
	
	/**
	 * The lower-case itemname maps to setItemName on the component. Its value is appended, after a
	 * dot, to the configured package to name the data-support class that is loaded.
	 */
	private String itemname = null;
	public void setItemname(String itemname) {
		this.itemname = itemname;
	}
	
	/**
	 * Defaults to true, so unless the tag sets it to false, an item with an empty key and name
	 * heads the option list.
	 */
	private boolean blank = true;
	public void setBlank(boolean blank) {
		this.blank = blank;		
	}
	
	/**
	 * An expression evaluated with findValue; its result becomes nameValue only when the field has
	 * no value of its own.
	 */
	private String defaultvalue = null;
	public void setDefaultvalue(String defaultvalue) {
		this.defaultvalue = defaultvalue;		
	}	
	
	/**
	 * Passed unchanged to the data-support class's selectListItems.
	 */
	private String where = null;
	public void setWhere(String where) {
		this.where = where;
	}	
	
	private String fulllabel = null;
	public String getFulllabel() {
		return fulllabel;
	}
	public void setFulllabel(String value) {
		fulllabel = value;
	}	
		
	/**
	 * These five have setters but no getters and no initial value, so an attribute left off the
	 * tag passes null to the component.
	 */
	protected String emptyOption;
	protected String headerKey;
	protected String headerValue;
	protected String multiple;
	protected String size;	
	
	@Override
	protected void populateParams() {
		super.populateParams();
		
		SelectData selectData = (SelectData) component;
		// SelectData dereferences this page context while building the item list, so it has to be
		// set here before the component's evaluateExtraParams runs.
		selectData.setPageContext(pageContext);
		selectData.setEmptyOption(emptyOption);
		selectData.setHeaderKey(headerKey);
		selectData.setHeaderValue(headerValue);
		selectData.setMultiple(multiple);
		selectData.setSize(size);
		selectData.setMin(min);
		selectData.setMax(max);
		selectData.setMask(mask);
		selectData.setDecimaldigits(decimaldigits);
		selectData.setFieldtype(fieldtype);
		selectData.setDatepatternstrict(datepatternstrict);
		selectData.setMinlength(minlength);
		// Tag attribute names differ in case from the component's setters (itemname to
		// setItemName, defaultvalue to setDefaultValue).
		selectData.setItemName(itemname);
		selectData.setWhere(where);
		selectData.setBlank(blank);
		selectData.setDefaultValue(defaultvalue);
		selectData.setFulllabel(fulllabel);
	}
	
	public void setEmptyOption(String emptyOption) {
		this.emptyOption = emptyOption;
	}
	
	public void setHeaderKey(String headerKey) {
		this.headerKey = headerKey;
	}
	
	public void setHeaderValue(String headerValue) {
		this.headerValue = headerValue;
	}
	
	public void setMultiple(String multiple) {
		this.multiple = multiple;
	}
	
	public void setSize(String size) {
		this.size = size;
	}
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new SelectData(stack, req, res);
	}
}
