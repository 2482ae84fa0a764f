/*
 * Struts select component whose extra string attributes are set by SelectTag and turned into
 * template parameters in evaluateExtraParams. Each value is evaluated with findString against the
 * value stack at render time, so an attribute can hold an expression rather than literal text.
 * SelectData extends this class and reads the same fields.
 */
package velvinor.web.components.struts;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.views.annotations.StrutsTag;

/**
 * Select component that uses the velvinor-select template. Its extra attributes are plain strings
 * passed to the template. They are protected so SelectData can add them itself.
 */
@StrutsTag(name = "select",
		tldTagClass = "velvinor.web.components.struts.SelectTag",
		description = "Render a select element")
public class Select extends org.apache.struts2.components.Select {
	/**
	 * Returned by getDefaultTemplate; SelectData declares its own TEMPLATE with the same value.
	 */
	public static final String TEMPLATE = "velvinor-select";
	
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}		

	protected String min;
	public void setMin(String min) {
		this.min = min;
	}

	protected String max;
	public void setMax(String max) {
		this.max = max;
	}

	protected String fieldtype;
	public void setFieldtype(String fieldtype) {
		this.fieldtype = fieldtype;
	}

	protected String datepatternstrict;
	public void setDatepatternstrict(String datepatternstrict) {
		this.datepatternstrict = datepatternstrict;
	}

	protected String minlength;
	public void setMinlength(String minlength) {
		this.minlength = minlength;
	}

	protected String mask;
	public void setMask(String mask) {
		this.mask = mask;
	}

	protected String decimaldigits;
	public void setDecimaldigits(String decimaldigits) {
		this.decimaldigits = decimaldigits;
	}

	protected String fulllabel;
	public void setFulllabel(String fulllabel) {
		this.fulllabel = fulllabel;
	}	
	
	public Select(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	public void evaluateExtraParams() {
		// Runs first so the standard select parameters exist; the extras below go into the same
		// parameter map, where a repeated key would replace the earlier value.
		super.evaluateExtraParams();

		// Each extra follows one pattern: when null it is skipped and the template sees it as
		// missing; otherwise it is evaluated and added under a key spelled like the attribute.
		if (min != null) {
			addParameter("min", findString(min));
		}

		if (max != null) {
			addParameter("max", findString(max));
		}

		if (fieldtype != null) {
			addParameter("fieldtype", findString(fieldtype));
		}

		if (datepatternstrict != null) {
			addParameter("datepatternstrict", findString(datepatternstrict));
		}

		if (minlength != null) {
			addParameter("minlength", findString(minlength));
		}

		if (mask != null) {
			addParameter("mask", findString(mask));
		}

		if (decimaldigits != null) {
			addParameter("decimaldigits", findString(decimaldigits));
		}
		
		if (fulllabel != null) {
			addParameter("fulllabel", findString(fulllabel));
		}
	}
}
