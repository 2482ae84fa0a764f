/*
 * Extends the Struts textarea JSP tag with maxlength, minlength and fulllabel attributes. The
 * container fills them through the setters, and they are handed to the component that getBean
 * creates once the tag's parameters are populated.
 */
package velvinor.web.components.struts;

import com.opensymphony.xwork2.util.ValueStack;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.components.Component;

public class TextareaTag extends org.apache.struts2.views.jsp.ui.TextareaTag {

  private static final long serialVersionUID = -4107122506712927927L;

  protected String maxlength;

  public void setMaxlength(String maxlength) {
    this.maxlength = maxlength;
  }

  private String minlength = null;

  public String getMinlength() {
    return minlength;
  }

  public void setMinlength(String minlength) {
    this.minlength = minlength;
  }

  private String fulllabel = null;

  public String getFulllabel() {
    return fulllabel;
  }

  public void setFulllabel(String value) {
    fulllabel = value;
  }

  public Component getBean(ValueStack stack, HttpServletRequest req, HttpServletResponse res) {
    return new TextArea(stack, req, res);
  }

  @Override
  protected void populateParams() {
    super.populateParams();
    // The cast holds because getBean built the component as a TextArea. The three extra values go
    // across as the raw strings set on the tag, or null when an attribute was omitted.
    TextArea textArea = (TextArea)component;
    textArea.setMaxlength(maxlength);
    textArea.setMinlength(minlength);
    textArea.setFulllabel(fulllabel);
  }

}
