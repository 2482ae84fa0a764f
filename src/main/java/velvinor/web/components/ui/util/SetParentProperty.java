/*
 * Sets one property of the nearest SimpleTag ancestor of the given tag through BeanUtils,
 * appending value to the current text unless override is true.
 */
package velvinor.web.components.ui.util;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.commons.beanutils.BeanUtils;

public class SetParentProperty extends SimpleTagSupport {

    private JspTag tag;

    private String property;

    private String value;

    private Boolean override = false;

    public void doTag() throws JspException, IOException {

        JspTag parentTag = findAncestorWithClass(tag, SimpleTag.class);
        // With no such ancestor, nothing happens. Exceptions from BeanUtils are printed and do not
        // stop the page.
        if (parentTag != null) {
            try {

                String parentValue = BeanUtils.getProperty(parentTag, property);

                // Example: if the parent's cls is a and value is b, the result is ab. With
                // override true, or when the parent property is null, the parent gets b alone.
                if (!override && parentValue != null) {
                    value = parentValue + value;
                }

                // The combined string has been stored back into value, so this writes the parent's
                // old text plus the new part.
                BeanUtils.setProperty(parentTag, property, value);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public Boolean getOverride() {
        return override;
    }

    public void setOverride(Boolean o) {
        this.override = o;
    }

}
