/*
 * Appends the rendered body to the request attribute ext_component_variable, so the variable
 * declarations of several tags in one request pile up in page order.
 */
package velvinor.web.components.ui.util;

import java.io.IOException;
import java.io.StringWriter;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

public class SetCompVariable extends SimpleTagSupport {

  private static final long serialVersionUID = 1L;

  public void doTag() throws JspException, IOException {

    PageContext ctx = (PageContext) getJspContext();

    String ext_component_variable = (String) ctx.getRequest().getAttribute("ext_component_variable");

    if( ext_component_variable == null ) {
      ext_component_variable = "";
    }

    StringWriter writer = new StringWriter();
    // The body goes into a string buffer, not onto the page; a missing attribute counts as empty.
    getJspBody().invoke(writer);

    ctx.getRequest().setAttribute("ext_component_variable", ext_component_variable+writer.toString());

  }

}
