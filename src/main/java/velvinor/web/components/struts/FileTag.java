/*
 * JSP tag handler for the file component: getBean creates the File component, and populateParams
 * copies mask and fulllabel onto it after the standard attributes.
 */
package velvinor.web.components.struts;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class FileTag extends org.apache.struts2.views.jsp.ui.FileTag {
	private static final long serialVersionUID = -3015009432552231872L;
	
	private String mask = null;
	public String getMask() {
		return mask;
	}
	public void setMask(String value) {
		this.mask = value;
	}
	
	private String fulllabel = null;
	public String getFulllabel() {
		return fulllabel;
	}
	public void setFulllabel(String value) {
		fulllabel = value;
	}	

	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new File(stack, req, res);
	}
	
	@Override
	protected void populateParams() {
		super.populateParams();
		// The cast holds because this tag's getBean always returns a File.
		File file = (File) component;
		file.setMask(mask);
		file.setFulllabel(fulllabel);
	}
}
