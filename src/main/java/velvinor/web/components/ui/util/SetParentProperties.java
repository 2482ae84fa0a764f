package velvinor.web.components.ui.util;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.DynamicAttributes;
import javax.servlet.jsp.tagext.JspTag;
import javax.servlet.jsp.tagext.SimpleTag;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.commons.beanutils.BeanUtils;

/**
 * Appends each dynamic attribute given to this tag to the same-named property of the nearest
 * SimpleTag ancestor of the given tag, reading and writing through BeanUtils. The container calls
 * setDynamicAttribute once per undeclared attribute before doTag, which fills the map that doTag
 * then walks. removeComma optionally trims one trailing comma from each combined value.
 */
public class SetParentProperties extends SimpleTagSupport implements DynamicAttributes {

    private JspTag tag;

    /**
     * 是否删除拼成的字符串最后的逗号
     */
    private Boolean removeComma;

    public void doTag() throws JspException, IOException {

        JspTag parentTag = findAncestorWithClass(tag, SimpleTag.class);

        Iterator iterator = dynamicAttributes.keySet().iterator();
        while (iterator.hasNext()) {
            Object key = iterator.next();
            String value = (String) dynamicAttributes.get(key);
            // Null values are skipped and leave the parent's property untouched.
            if (value != null) {
                try {
                    String parentValue = BeanUtils.getProperty(parentTag, key.toString());
                    if (parentValue != null) {
                        value = parentValue + value;
                    }

                    if (removeComma != null && removeComma) {
                        // Example: if the parent's items is a, and the attribute is items=b, with
                        // removeComma true, the combined value a,b, becomes a,b. If the combined
                        // value is empty, substring throws, the catch prints it, and that property
                        // is not set.
                        String lastChar = value.substring(value.length() - 1, value.length());
                        if (",".equals(lastChar)) {
                            value = value.substring(0, value.length() - 1);
                        }
                    }

                    BeanUtils.setProperty(parentTag, key.toString(), value);
                } catch (Exception e) {
                    // A failure affects only the current key; the remaining attributes are still
                    // applied.
                    e.printStackTrace();
                }
            }
        }
    }

    private HashMap<String, Object> dynamicAttributes = new HashMap<>();

    /**
     * The uri is ignored, so attributes with the same local name from different namespaces
     * overwrite one another.
     */
    public void setDynamicAttribute(String uri, String name, Object value) throws JspException {
        dynamicAttributes.put(name, value);
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = (JspTag) tag;
    }

    public void setRemoveComma(Boolean removeComma) {
        this.removeComma = removeComma;
    }

}
