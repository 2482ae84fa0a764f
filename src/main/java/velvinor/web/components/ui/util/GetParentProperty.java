/*
 * Prints one property of the nearest SimpleTag ancestor of the given tag, read through BeanUtils.
 */
package velvinor.web.components.ui.util;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.commons.beanutils.BeanUtils;

public class GetParentProperty extends SimpleTagSupport {

    private JspTag tag;

    private String property;

    public void doTag() throws JspException, IOException {

        // The value stays empty when there is no such ancestor or the read throws, so the page
        // gets blank output rather than an error.
        String value = "";

        JspTag parentTag = findAncestorWithClass(tag, SimpleTag.class);
        if (parentTag != null) {
            try {
                // BeanUtils converts the property to a String, and property may be a nested or
                // indexed BeanUtils expression rather than a plain name.
                value = BeanUtils.getProperty(parentTag, property);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        getJspContext().getOut().print(value);

    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = (JspTag) tag;
    }

    public String getProperty() {
        return property;
    }

    public void setProperty(String property) {
        this.property = property;
    }

}
