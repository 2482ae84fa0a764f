/*
 * Turns the attributes visible in page scope into two maps for writing a component's script; in a
 * tag file, page scope holds the tag's own attributes. configMap holds config values already
 * formatted as JavaScript literals, and eventsMap holds listeners. Each name is checked against
 * the include, exclude and javaScript lists, and names of the form on plus an uppercase letter are
 * taken as events. After the loop, both maps are stored in page scope under configMap and
 * eventsMap.
 */
package velvinor.web.components.ui.util;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.commons.lang.StringUtils;

/**
 * 解析EXT组件的jsp标签属性
 */
public class ProcessTagAttributes extends SimpleTagSupport {

    /**
     * Keys listed here are treated like names given in the javaScript attribute, so their values
     * are written without quotes.
     */
    private static final ArrayList<String> eventArray = new ArrayList<>();

    static {

        //ext组件处理事件的属性不以on开头的属性列表
        eventArray.add("handler");
        eventArray.add("plugins");
        eventArray.add("stateEvents");
        eventArray.add("bufferResize");
        eventArray.add("scope");
        eventArray.add("applyTo");
        eventArray.add("keys");
        eventArray.add("tools");
        eventArray.add("buttons");
        eventArray.add("loader");
        eventArray.add("renderer");
        eventArray.add("store");
        eventArray.add("layoutConfig");
        eventArray.add("validator");
        eventArray.add("regex");

    }

    private HashMap<String, Object> dynamicAttributes;
    
    private String include;
    
    private String exclude;
    
    private String javaScript;

    public void doTag() throws JspException, IOException {

        HashMap<String, String> configMap = new HashMap<>();
        HashMap<String, String> eventsMap = new HashMap<>();

        Enumeration<?> attributesEn = getJspContext().getAttributeNamesInScope(PageContext.PAGE_SCOPE);
        while (attributesEn.hasMoreElements()) {

            String key = attributesEn.nextElement().toString();

            boolean isInclude = false;
            boolean isExclude = false;
            boolean isJavaScript = false;
            boolean isEvent = false;

            // include must be set. Its entries match as substrings, so include=width also takes
            // widthStr, and an entry of * takes every key.
            String[] includes = include.split(",");
            for (String incAttr : includes) {
                if (key.indexOf(incAttr) > -1 || "*".equals(incAttr)) {
                    isInclude = true;
                    break;
                }
            }

            // The JSTL implicit-objects holder and the tag-file values dynamicAttributes and
            // jspBody are always kept out of configMap. Unlike include, exclude entries must match
            // the whole name.
            if (key.equals("org.apache.taglibs.standard.ImplicitObjects")) {
                isExclude = true;
            } else if (key.equals("dynamicAttributes") || key.equals("jspBody")) {
                isExclude = true;
            } else {
                if (exclude != null) {
                    String[] excs = exclude.split(",");
                    for (String excAttr : excs) {
                        if (key.equals(excAttr)) {
                            isExclude = true;
                            break;
                        }
                    }
                }

            }

            if (eventArray.contains(key)) {
                isJavaScript = true;
            } else if (javaScript != null) {
                String[] jss = javaScript.split(",");
                for (String jsAttr : jss) {
                    if (key.equals(jsAttr)) {
                        isJavaScript = true;
                        break;
                    }
                }

            }

            //以on开头，并且第三个字符为大写字母的属性视为事件

            Pattern pattern = Pattern.compile("^on\\p{Upper}");
            Matcher preFinder = pattern.matcher(key);
            // onClick and onBeforeRender count as events, while one and onclick do not, because
            // the third character must be an uppercase letter.
            if (preFinder.find()) {
                isEvent = true;
            }

            // Event names never enter configMap, and the event branch below runs whatever include
            // and exclude say.
            if (isInclude == true && isExclude == false && isEvent == false) {

                String value = getJspContext().getAttribute(key).toString();
                String simpleClassName = getJspContext().getAttribute(key).getClass().getSimpleName();
                //struts tag处理


                if (key.indexOf("Str") > -1) {
                    // Every occurrence of Str is removed, so widthStr is stored as width and then
                    // gets the width rule.
                    key = key.replace("Str", "");
                }

                if (key.equals("width") || key.equals("height") || key.equals("x") || key.equals("y")) {
                    // StringUtils.isNumeric accepts digits only, so 100 stays bare while 50% or -5
                    // is quoted as a string.
                    if (!StringUtils.isNumeric(value)) {
                        value = "'" + value + "'";
                    }
                } else {

                    if (key.equals("value") || key.equals("text")) {
                        //JavaScript在写字符串的时候遇到回车换行会自动将他们取消掉，必须在双引号内添加\r\n
                        if (value.indexOf("\r\n") != -1) {
                            // The replacement text produces a literal backslash-r-backslash-n, so
                            // a multi-line value reaches the page as a single-line JavaScript
                            // string.
                            value = value.replaceAll("\r\n", "\\\\r\\\\n");
                        } else if (value.indexOf("\n") != -1) {
                            value = value.replaceAll("\n", "\\\\r\\\\n");
                        }
                        //转义JavaScript中的'号
                        if (value.indexOf("'") != -1) {
                            value = value.replace("'", "\\'");
                        }
                    }

                    //保持布尔值和Java Script组件的原值，不加引号
                    if (!"true".equals(value) && !"false".equals(value) && !isJavaScript && !"Integer".equals(simpleClassName) && !"Float".equals(simpleClassName))
                        value = "'" + value + "'";

                }

                // The stored value is the literal text for the page. For example, title=Hi becomes
                // 'Hi', handler=doSave stays doSave, and an Integer 5 stays 5.
                configMap.put(key.toString(), value);
                continue;

            }


            if (isEvent) {
                //事件绑定处理

                String value = getJspContext().getAttribute(key).toString();

                //不包含function关键字时，作为全局变量处理，加window前缀
                if (value.indexOf("function") == -1)
                    value = "window." + value;

                // The whole key is lowercased and its first on removed, so onClick becomes click.
                // A value without the word function, such as save, was stored above as
                // window.save.
                String eventName = key.toLowerCase().replaceFirst("on", "");

                eventsMap.put(eventName, value);

            }

        }

        // Both maps are set after the loop, so neither is among the names enumerated in this call.
        getJspContext().setAttribute("configMap", configMap);
        getJspContext().setAttribute("eventsMap", eventsMap);

    }

    public String getInclude() {
        return include;
    }

    public void setInclude(String include) {
        this.include = include;
    }

    public String getExclude() {
        return exclude;
    }

    public void setExclude(String exclude) {
        this.exclude = exclude;
    }

    public String getJavaScript() {
        return javaScript;
    }

    public void setJavaScript(String javaScript) {
        this.javaScript = javaScript;
    }

    public HashMap<String, Object> getDynamicAttributes() {
        return dynamicAttributes;
    }

    public void setDynamicAttributes(HashMap<String, Object> dynamicAttributes) {
        this.dynamicAttributes = dynamicAttributes;
    }

}
