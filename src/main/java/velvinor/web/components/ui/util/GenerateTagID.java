/*
 * Prints an element id starting with ptx_ext_. A short random UUID is added when the tag object's
 * id property is null or empty, and -exception- plus a random number when no tag object is set.
 */
package velvinor.web.components.ui.util;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.commons.beanutils.BeanUtils;

import velvinor.web.core.ShortUUID;

public class GenerateTagID extends SimpleTagSupport {

    private Object tag;

    public void doTag() throws JspException, IOException {

        String genid = "ptx_ext_";

        JspContext ctx = getJspContext();

        if (tag != null) {
            try{
                // The id is read through the bean's getter. If the read fails, the exception is
                // printed and only the bare prefix is output.
                String id = BeanUtils.getProperty(tag,"id");
                if (id == null || id.equals("")) {
                    genid += ShortUUID.randomUUID();
                }
            } catch (Exception e) {
                //skip
                e.printStackTrace();
            }
        } else {
            genid += "-exception-"+Math.random();
        }

        ctx.getOut().print(genid);

    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

}
