/*
 * JSP tag handler for the velvinor select. getBean creates a Select component, and populateParams
 * lets the Struts select tag copy its own attributes before copying the eight extra string
 * attributes. The fields hold the raw attribute text; evaluation against the value stack happens
 * later, in Select.evaluateExtraParams.
 */
package velvinor.web.components.struts;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class SelectTag extends org.apache.struts2.views.jsp.ui.SelectTag {
	private static final long serialVersionUID = -5024227138366491676L;
	
	/**
	 * Every attribute field starts as null, which Select treats as not set, so an omitted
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
	
	private String fulllabel = null;
	public String getFulllabel() {
		return fulllabel;
	}
	public void setFulllabel(String value) {
		fulllabel = value;
	}	
	
	@Override
	protected void populateParams() {
		// Must run first so the standard select attributes reach the component before the extras.
		super.populateParams();
		// The cast relies on getBean returning a Select; a subclass whose getBean returned another
		// component type would throw ClassCastException here.
		Select select = (Select) component;
		select.setMin(min);
		select.setMax(max);
		select.setMask(mask);
		select.setDecimaldigits(decimaldigits);
		select.setFieldtype(fieldtype);
		select.setDatepatternstrict(datepatternstrict);
		select.setMinlength(minlength);
		select.setFulllabel(fulllabel);
	}
	
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new Select(stack, req, res);
	}
}
