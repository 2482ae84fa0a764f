/*
 * Throws a JspException, which fails the page, unless the nearest SimpleTag ancestor of the given
 * tag matches one of the comma-separated names in parentTags. Each allowed name has its dots
 * turned into underscores. When the ancestor's class name starts with an underscore, that class
 * name is decoded by dropping underscores and turning 5F into an underscore, and compared with the
 * name. Otherwise the name with _tag appended must equal the class name.
 */
package velvinor.web.components.ui.util;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;

public class ParentValidation extends SimpleTagSupport {

    private JspTag tag;

    /**
     * 以逗号分隔的父容器列表
     */
    private String parentTags;

    public void doTag() throws JspException, IOException {

        // parentTags must be set before doTag runs. A list of only commas splits into no entries,
        // so the check below is skipped; an empty string gives one empty entry, which matches
        // nothing.
        String[] allowTags = parentTags.split(",");

        SimpleTag parentTag = (SimpleTag) findAncestorWithClass(tag, SimpleTag.class);
        if (parentTag == null) {
            throw new JspException(tag.getClass().getSimpleName() + "没有定义父tag");
        }

        if (allowTags.length > 0) {

            boolean isInclude = false;

            for (String name : allowTags) {

                name = name.replaceAll("\\.", "_");

                if (parentTag.getClass().getSimpleName().startsWith("_")) {

                    // Example: the allowed name ext.form is compared as ext_form, and a parent
                    // class _ext_5Fform decodes to ext_form, so it matches.
                    String ptagName = parentTag.getClass().getSimpleName().replaceAll("_", "").replaceAll("5F", "_");

                    //tag标签 class名称包含 . 或 _ 的问题，由jsp编译为java类时都会变成下划线
                    
                    if (name.equals(ptagName)) {
                        isInclude = true;
                        break;
                    }

                } else {

                    //由jsp编译为java的时候，会在命名自动加上"_tag"后缀
                    
                    name += "_tag";

                    //jsp标签
                    
                    if (name.equals(parentTag.getClass().getSimpleName())) {
                        // Example: in this branch, a parent class named ext_form_tag matches the
                        // same allowed name ext.form.
                        isInclude = true;
                        break;
                    }

                }
            }

            if (!isInclude) {
                throw new JspException(tag.getClass().getSimpleName() + "的父tag[" + parentTag.getClass().getSimpleName() + "]不在定义的范围内[" + parentTags + "]");
            }

        }

    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = (JspTag) tag;
    }

    public String getParentTags() {
        return parentTags;
    }

    public void setParentTags(String parentTags) {
        this.parentTags = parentTags;
    }

}
