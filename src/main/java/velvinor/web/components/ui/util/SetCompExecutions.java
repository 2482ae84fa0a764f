/*
 * Renders the tag body and appends the text to the request attribute ext_component_executions,
 * starting from empty. Each use in one request adds its script after the earlier ones.
 */
package velvinor.web.components.ui.util;

import java.io.IOException;
import java.io.StringWriter;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

public class SetCompExecutions extends SimpleTagSupport {

    public void doTag() throws JspException, IOException {

        // The cast needs a page context because the shared text lives in request scope.
        PageContext ctx = (PageContext) getJspContext();

        String ext_component_executions = (String) ctx.getRequest().getAttribute("ext_component_executions");
        if( ext_component_executions == null ){
            ext_component_executions = "";
        }
        
        StringWriter writer = new StringWriter();
        getJspBody().invoke(writer);

        ctx.getRequest().setAttribute("ext_component_executions",ext_component_executions+writer.toString());
    }

}
