/*
 * Struts textarea component that keeps its three extra tag attributes as raw strings until
 * rendering, when evaluateExtraParams resolves each one that was set with findString against the
 * value stack and hands the result to the template as a parameter of the same name.
 */
package velvinor.web.components.struts;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.views.annotations.StrutsTag;

/**
 * Textarea component rendered with the velvinor-textarea template. It adds maxlength, minlength
 * and fulllabel to the standard parameters.
 */
@StrutsTag(name = "textarea",
		tldTagClass = "velvinor.web.components.struts.TextareaTag",
		description = "Render HTML textarea tag")
public class TextArea extends org.apache.struts2.components.TextArea {
	public static final String TEMPLATE = "velvinor-textarea";

	protected String getDefaultTemplate() {
		return TEMPLATE;
	}

	protected String maxlength;
	public void setMaxlength(String maxlength) {
		this.maxlength = maxlength;
	}

	private String minlength = null;
	public void setMinlength(String value) {
		this.minlength = value;
	}

	protected String fulllabel;
	public void setFulllabel(String fulllabel) {
		this.fulllabel = fulllabel;
	}

	public TextArea(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	public void evaluateExtraParams() {
		// Runs first so the standard textarea parameters are in place before the extra ones are
		// added.
		super.evaluateExtraParams();
		// An attribute left null is not passed, so the template receives no such parameter.
		if (maxlength != null) {
			addParameter("maxlength", findString(maxlength));
		}
		if (minlength != null) {
			addParameter("minlength", findString(minlength));
		}
		if (fulllabel != null) {
			addParameter("fulllabel", findString(this.fulllabel));
		}
	}
}
