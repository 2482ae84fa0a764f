package velvinor.web.util;

import javax.servlet.jsp.PageContext;

import org.apache.struts2.ServletActionContext;

import com.opensymphony.xwork2.util.ValueStack;

/**
 * Resolves tag attributes against the Struts value stack of the request, then against the
 * attributes of the page.
 */
public class TagUtil {

	private PageContext pageContext;

	public TagUtil(PageContext pageContext) {
		this.pageContext = pageContext;
	}

	private ValueStack getStack() {
		return (ValueStack) pageContext.getRequest().getAttribute(ServletActionContext.STRUTS_VALUESTACK_KEY);
	}

	/**
	 * The value the key names on the value stack (the action's properties and what the
	 * interceptors pushed), else the page, request, session or application attribute of that
	 * name. A null key gives null.
	 */
	public Object findExprValue(String key) {
		if (key == null) {
			return null;
		}
		Object value = null;
		ValueStack stack = getStack();
		if (stack != null) {
			value = stack.findValue(key);
		}
		if (value == null) {
			value = pageContext.findAttribute(key);
		}
		return value;
	}

	/**
	 * "%{expr}" gives the text of the value that expr names, any other text is returned as
	 * written. Null gives null.
	 */
	public String findString(String expr) {
		if (expr != null && expr.startsWith("%{") && expr.endsWith("}")) {
			Object value = findExprValue(expr.substring(2, expr.length() - 1));
			return value == null ? null : value.toString();
		}
		return expr;
	}
}
