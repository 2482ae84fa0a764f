/*
 * Struts file input component with a JSP tag handler, FileTag, that copies mask and fulllabel onto
 * it; evaluateExtraParams evaluates each one that is set and adds the result as a template
 * parameter.
 */
package velvinor.web.components.struts;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.views.annotations.StrutsTag;

/**
 * Struts component behind the custom file tag. It renders the velvinor-file template and passes two
 * extra attributes to it.
 */
@StrutsTag(name = "file",
		tldTagClass = "velvinor.web.components.struts.FileTag",
		description = "Render a file input field")
public class File extends org.apache.struts2.components.File {
	public static final String TEMPLATE = "velvinor-file";
	
	protected String getDefaultTemplate() {
		return TEMPLATE;
	}	
	
	protected String mask;
	public void setMask(String mask) {
		this.mask = mask;
	}

	protected String fulllabel;
	public void setFulllabel(String fulllabel) {
		this.fulllabel = fulllabel;
	}	
	
	public File(ValueStack stack, HttpServletRequest request, HttpServletResponse response) {
		super(stack, request, response);
	}
	
	@Override
	protected void evaluateExtraParams() {
		// Runs first so the standard file-input parameters are in place before the two extras join
		// the same map.
		super.evaluateExtraParams();
		// A null field was never set on the tag, so no parameter is added. Otherwise findString
		// evaluates the text against the value stack.
		if (mask != null) {
			addParameter("mask", findString(mask));
		}
		if (fulllabel != null) {
			addParameter("fulllabel", findString(fulllabel));
		}		
	}
}
