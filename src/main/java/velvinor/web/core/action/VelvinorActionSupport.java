/*
 * Base class for actions that adds a message slot, a page-action string, and lookups of Spring
 * beans and servlet objects through the current Struts action context. getApplicationContext
 * resolves and caches the Spring context, and both getBean methods build on it, so these lookups
 * work only while an action context is active.
 */
package velvinor.web.core.action;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.ActionSupport;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts2.ServletActionContext;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.WebApplicationContext;

import velvinor.core.service.Service;
import velvinor.core.spring.suport.factory.BeanFactoryUtils;
import velvinor.web.components.dialogbox.Dialogbox;

public abstract class VelvinorActionSupport extends ActionSupport {

	private static final long serialVersionUID = -4008940605474305162L;

	/**
	 * Held as Object; the overloaded setters limit it to a String, an Exception or a Dialogbox.
	 */
	private Object message = null;

	public Object getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setMessage(Exception message) {
		this.message = message;
	}

	public void setMessage(Dialogbox message) {
		this.message = message;
	}

	private String pageAction = null;

	public String getPageAction() {
		return pageAction;
	}

	public void setPageAction(String pageAction) {
		this.pageAction = pageAction;
	}

	private ApplicationContext appContext = null;

	/**
	 * Tries the context stored under the Spring autowiring interceptor's key first, then the root
	 * web application context in the application map. The first non-null one is cached in
	 * appContext; if both are missing it returns null and getBean throws NullPointerException.
	 */
	public ApplicationContext getApplicationContext() {
		if (appContext == null)
			appContext = (ApplicationContext) ActionContext.getContext().get("com.opensymphony.xwork2.spring.interceptor.ActionAutowiringInterceptor.applicationContext");
		if (appContext == null)
			appContext = (ApplicationContext) ActionContext.getContext().getApplication().get(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE);
		return appContext;
	}

	public Object getBean(String name) {
		return getApplicationContext().getBean(name);
	}

	public Object getBean(String name, Class<?> clazz) {
		return getApplicationContext().getBean(name, clazz);
	}

	/**
	 * Unchecked cast to whatever Service type the caller expects.
	 */
	public  <T extends Service> T getService(String name) {
		return  (T) BeanFactoryUtils.getBean(name);
	}

	/**
	 * Reads the request from the action context of the current thread.
	 */
	public HttpServletRequest getRequest() {
		return ServletActionContext.getRequest();
	}

	public HttpServletResponse getResponse() {
		return ServletActionContext.getResponse();
	}

	/**
	 * getSession() creates a session when the request has none.
	 */
	public HttpSession getSession() {
		return getRequest().getSession();
	}
}
