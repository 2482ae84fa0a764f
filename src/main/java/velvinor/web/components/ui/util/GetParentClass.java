/*
 * Prints a name for the nearest SimpleTag ancestor of the given tag, or ptx-unkown-tag when there
 * is none.
 */
package velvinor.web.components.ui.util;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;

public class GetParentClass extends SimpleTagSupport {

    private JspTag tag;

    public void doTag() throws JspException, IOException {

        String parentClass = "ptx-unkown-tag";

        JspTag parentTag = findAncestorWithClass(tag, SimpleTag.class);
        
        if (parentTag != null) {
            if (parentTag.getClass().getSimpleName().startsWith("_")) {
                // A class name starting with an underscore is decoded: all underscores are
                // dropped, each 5F becomes an underscore, and _tag is added. For example,
                // _form_5Fpanel gives form5Fpanel, then form_panel_tag.
                parentClass = parentTag.getClass().getSimpleName().replaceAll("_", "").replaceAll("5F", "_") + "_tag";
            } else {
                parentClass = parentTag.getClass().getSimpleName();
            }
        }

        getJspContext().getOut().print(parentClass);

    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        // A value that is not a JspTag fails here with a ClassCastException.
        this.tag = (JspTag) tag;
    }

}
