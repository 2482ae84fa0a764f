/*
 * Struts password component whose minlength and fulllabel are set by PasswordTag. After the
 * standard parameters, evaluateExtraParams evaluates each non-null one against the value stack and
 * adds it as a template parameter of the same name.
 */
package velvinor.web.components.struts;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.views.annotations.StrutsTag;

/**
 * Password component rendered with the velvinor-password template. It adds minlength and fulllabel
 * to the standard parameters.
 */
@StrutsTag(name = "password",
		tldTagClass = "velvinor.web.components.struts.PasswordTag",
		description = "Render an HTML input tag of type password")
public class Password extends org.apache.struts2.components.Password {
	public static final String TEMPLATE = "velvinor-password";
	
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}
	
	private String minlength = null;
	public String getMinlength() {
		return minlength;
	}
	public void setMinlength(String value) {
		this.minlength = value;
	}
	
	protected String fulllabel;
	public void setFulllabel(String fulllabel) {
		this.fulllabel = fulllabel;
	}

	public Password(ValueStack stack, HttpServletRequest request,
			HttpServletResponse response) {
		super(stack, request, response);
	}

	@Override
	public void evaluateExtraParams() {
		// Called first so the inherited password parameters exist before the two extras are added
		// to the same map.
		super.evaluateExtraParams();
		// Null means the attribute was not given on the tag, and no key is added, so the template
		// sees it as absent.
		if (minlength != null) {
			addParameter("minlength", findString(minlength));
		}	
		if (fulllabel != null) {
			addParameter("fulllabel", findString(this.fulllabel));
		}
	}
}
