/*
 * Struts text input component whose extra attributes arrive from TextFieldTag as raw strings.
 * evaluateExtraParams first adds the standard text-field parameters. Then, for each of its twelve
 * extras that is not null, it evaluates the value with findString against the value stack and adds
 * the result under the same name. The template therefore receives the evaluated value, not the
 * literal attribute text.
 */
package velvinor.web.components.struts;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.views.annotations.StrutsTag;

/**
 * Text input component rendered with the velvinor-text template. Besides the attributes it shares
 * with Select, it carries repeatcode, fill, formatdigits and codefill. This class only passes
 * those through to the template.
 */
@StrutsTag(name = "textfield",
		tldTagClass = "velvinor.web.components.struts.TextFieldTag",
		description = "Render an HTML input field of type text")
public class TextField extends org.apache.struts2.components.TextField {
	/**
	 * Returned by getDefaultTemplate, so the component renders with this template unless the tag
	 * names another.
	 */
	public static final String TEMPLATE = "velvinor-text";
	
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

	protected String repeatcode;
	public void setRepeatcode(String repeatcode) {
		this.repeatcode = repeatcode;
	}

	protected String fill;
	public void setFill(String fill) {
		this.fill = fill;
	}

	protected String formatdigits;
	public void setFormatdigits(String formatdigits) {
		this.formatdigits = formatdigits;
	}

	protected String codefill;
	public void setCodefill(String codefill) {
		this.codefill = codefill;
	}
	
	protected String fulllabel;
	public void setFulllabel(String fulllabel) {
		this.fulllabel = fulllabel;
	}	

	public TextField(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	protected void evaluateExtraParams() {
		// Runs first so the inherited parameters are present before the extras are added to the
		// same parameter map.
		super.evaluateExtraParams();

		// A null field means the attribute was absent from the tag, and no key is added, so the
		// template must treat a missing key as not set. For example, leaving fill off gives no
		// fill parameter, while any text for fill adds one holding that text evaluated against the
		// value stack.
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

		// repeatcode, fill, formatdigits and codefill exist only on this component, not on Select,
		// and follow the same null check.
		if (repeatcode != null) {
			addParameter("repeatcode", findString(repeatcode));
		}

		if (fill != null) {
			addParameter("fill", findString(fill));
		}

		if (formatdigits != null) {
			addParameter("formatdigits", findString(formatdigits));
		}

		if (codefill != null) {
			addParameter("codefill", findString(codefill));
		}
		
		// Checked last, like the other extras; a key set by the superclass call under the same
		// name would be overwritten here.
		if (fulllabel != null) {
			addParameter("fulllabel", findString(fulllabel));
		}		
	}
}
