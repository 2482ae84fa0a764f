/*
 * JSP tag handler for the velvinor text field. getBean creates a TextField component, and
 * populateParams copies the twelve extra attributes onto it after the Struts text-field tag has
 * copied its standard ones. Each field holds the attribute text as written in the JSP, and nothing
 * is evaluated here.
 */
package velvinor.web.components.struts;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class TextFieldTag extends org.apache.struts2.views.jsp.ui.TextFieldTag {

	private static final long serialVersionUID = -6231457070374825740L;
	
	/**
	 * All attribute fields start as null, which TextField reads as not set, so an omitted
	 * attribute sends no parameter to the template.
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
	
	private String codefill = null;
	public void setCodefill(String codefill) {
		this.codefill = codefill;
	}

	public String getCodefill() {
		return codefill;
	}

	private String repeatcode = null;
	public String getRepeatcode() {
		return repeatcode;
	}		
	public void setRepeatcode(String value) {
		repeatcode = value;
	}
	
	private String fill = null;
	public String getFill() {
		return fill;
	}
	public void setFill(String value) {
		fill = value;
	}
	
	private String formatdigits = null;
	public String getFormatdigits() {
		return formatdigits;
	}
	public void setFormatdigits(String value) {
		formatdigits = value;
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
		// Runs first so the standard text-field attributes reach the component; the cast below
		// relies on getBean having created a TextField.
		super.populateParams();
		TextField textField = (TextField) component;
		// The order of these setters does not matter, since each only stores a string; evaluation
		// happens later, in TextField.evaluateExtraParams.
		textField.setMin(min);
		textField.setMax(max);
		textField.setFill(fill);
		textField.setMask(mask);
		textField.setDecimaldigits(decimaldigits);
		textField.setFieldtype(fieldtype);
		textField.setDatepatternstrict(datepatternstrict);
		textField.setRepeatcode(repeatcode);
		textField.setFormatdigits(formatdigits);
		textField.setCodefill(codefill);
		textField.setMinlength(minlength);
		textField.setFulllabel(fulllabel);
	}
	
	/**
	 * Struts calls this to create the component that populateParams then fills, which is why the
	 * cast there to TextField holds.
	 */
	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new TextField(stack, req, res);
	}
}
