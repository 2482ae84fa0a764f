/*
 * JSP tag handler that builds the Password component in getBean and, in populateParams, passes on
 * minlength and fulllabel after the standard password attributes.
 */
package velvinor.web.components.struts;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class PasswordTag extends org.apache.struts2.views.jsp.ui.PasswordTag {
	private static final long serialVersionUID = 6802043323617377573L;
	
	private String minlength = null;
	public String getMinlength() {
		return minlength;
	}
	public void setMinlength(String value) {
		this.minlength = value;
	}
	
	private String fulllabel = null;
	public String getFulllabel() {
		return fulllabel;
	}
	public void setFulllabel(String value) {
		fulllabel = value;
	}	

	public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
		return new Password(stack, req, res);
	}
	
	@Override
	protected void populateParams() {
		// Called first so the inherited attributes are set; the cast below holds because getBean
		// always returns a Password.
		super.populateParams();
		Password password = (Password) component;
		password.setMinlength(minlength);
		password.setFulllabel(fulllabel);
	}		
}
