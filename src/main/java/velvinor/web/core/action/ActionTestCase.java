/*
 * Base for JUnit tests of actions. Subclasses supply a Spring config location and call getAction
 * with an action URL and parameters, which run through one StrutsContainer shared by every test in
 * the JVM. After an action has run, getRequest and getResponse read the servlet objects from the
 * current action context.
 */
package velvinor.web.core.action;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import junit.framework.TestCase;

import org.apache.struts2.ServletActionContext;
import org.apache.struts2.dispatcher.mapper.ActionMapping;

import velvinor.web.core.StrutsContainer;

public abstract class ActionTestCase extends TestCase {

	private static StrutsContainer container = null;

	protected abstract String getConfigLocation();

	protected String getStrutsConfig() {
		return "struts.xml";
	}

	/**
	 * Built once on the first call; later calls return the same container and ignore springConfig,
	 * so the first config location requested is used for every subclass.
	 */
	private static synchronized StrutsContainer getContainer(String springConfig) throws Exception {
		if (container == null) {
			container = new StrutsContainer(springConfig);
		}
		return container;
	}

	protected StrutsContainer getContainer() throws Exception {
		return getContainer(getConfigLocation());
	}

	public Object getAction(String actionUrl) throws Exception {
		return getAction(actionUrl, "");
	}

	public Object getAction(String actionUrl, String parameters) throws Exception {
		return getAction(actionUrl, StrutsContainer.parseParameters(parameters));
	}

	/**
	 * The last '/' splits namespace from name: "/user/list" gives namespace "/user" and name
	 * "list". A slash at index 0 is not split, so "/list" stays the name with namespace "".
	 */
	public Object getAction(String actionUrl, Map parameterMap) throws Exception {
		int split = actionUrl.lastIndexOf("/");
		String actionName = actionUrl;
		String namespace = "";
		if (split > 0) {
			actionName = actionUrl.substring(split + 1, actionUrl.length());
			namespace = actionUrl.substring(0, split);
		}
		return getContainer().createAction(actionName, namespace, parameterMap, null);
	
	}

	private Object getAction(ActionMapping mapping, Map parameterMap, Map sessionMap) throws Exception {
		return getContainer().createAction(mapping, parameterMap, sessionMap);
	}

	protected HttpServletRequest getRequest() {
		return ServletActionContext.getRequest();
	}

	protected HttpServletResponse getResponse() {
		return ServletActionContext.getResponse();
	}
	
	/**
	 * Builds a one-entry parameter map for getAction(String, Map).
	 */
	public static Map createMap(String name,String value)
	{
		Map map = new HashMap();
		map.put(name, value);
		return map;
	}
	
	public static Map createMap(String name,String[] value)
	{
		Map map = new HashMap();
		map.put(name, value);
		return map;
	}
}
