/*
 * Runs Struts 2 actions outside a servlet container. The constructor can build a Spring XML web
 * context on a mock servlet context, then initialises a Struts Dispatcher on that same context.
 * Every createAction overload, and action(), packs its arguments into an ActionMapping plus
 * parameter and session maps, then delegates to createAction(ActionMapping, Map, Map). That method
 * builds a mock request and response, asks the Dispatcher for an ActionProxy, executes it and
 * returns the action object. getPackageConfigs and listActions read the Dispatcher's loaded
 * configuration, so the constructor must have completed first.
 */
package velvinor.web.core;

import com.opensymphony.xwork2.ActionProxy;
import com.opensymphony.xwork2.ActionProxyFactory;
import com.opensymphony.xwork2.Result;
import com.opensymphony.xwork2.config.Configuration;
import com.opensymphony.xwork2.config.entities.ActionConfig;
import com.opensymphony.xwork2.config.entities.PackageConfig;
import com.opensymphony.xwork2.ognl.OgnlValueStackFactory;
import com.opensymphony.xwork2.util.ValueStack;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.dispatcher.Dispatcher;
import org.apache.struts2.dispatcher.mapper.ActionMapping;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.XmlWebApplicationContext;

public class StrutsContainer {

	private XmlWebApplicationContext webAppContext;
	/**
	 * Shared by the Spring context, the Dispatcher and each wrapped request, so all of them see
	 * the same application attributes.
	 */
	private ServletContext servletContext = new MockServletContext();
	private Dispatcher dispatcher;

	public StrutsContainer() {
		this(null, null);
	}

	public StrutsContainer(String springConfig) {
		this(springConfig, null);
	}

	/**
	 * With a null springConfig no Spring context is built and getWebAppContext returns null; a
	 * null initParams becomes an empty map.
	 */
	public StrutsContainer(String springConfig, Map initParams) {

		if (springConfig != null) {
			webAppContext = new XmlWebApplicationContext();
			webAppContext.setConfigLocations(checkConfig(springConfig));
			webAppContext.setServletContext(servletContext);
			// The context is refreshed and stored under the root web application context attribute
			// before the Dispatcher is created on the same servlet context, so anything that reads
			// that attribute while the Dispatcher initialises can already find it.
			webAppContext.refresh();
			servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, webAppContext);
		}

		if (initParams == null) {
			initParams = new HashMap();
		}
		dispatcher = new Dispatcher(servletContext, initParams); // 为Action提供模拟的ServletContext
		dispatcher.init();
		// Registers this Dispatcher as the current Dispatcher instance; a container constructed
		// later replaces it.
		Dispatcher.setInstance(dispatcher);
	}

	/**
	 * Splits on commas or semicolons with optional surrounding whitespace and prefixes bare
	 * entries with the classpath root; an entry that already contains a colon is kept as is.
	 * Example: "a.xml ; file:/b.xml" gives ["classpath:/a.xml", "file:/b.xml"]. A null argument
	 * yields the single default classpath:/applicationContext.xml.
	 */
	protected String[] checkConfig(String configLocation) {
		String[] configs = configLocation != null ? configLocation.split("\\s*[,;]\\s*") : new String[] { "classpath:/applicationContext.xml" };
		for (int i = 0; i < configs.length; i++) {
			if (!configs[i].startsWith("classpath:") && configs[i].indexOf(":") < 0) {
				configs[i] = "classpath:/" + configs[i];
			}
		}
		return configs;
	}

	public Map getPackageConfigs() {
		return dispatcher.getConfigurationManager().getConfiguration().getPackageConfigs();
	}

	/**
	 * Prints every package name with each of its action names and class names, read from the same
	 * map getPackageConfigs returns.
	 */
	public void listActions() {
		Map packageConfigs = getPackageConfigs();
		Iterator keyIt = packageConfigs.keySet().iterator();
		System.out.println("loading struts2 actions: ");
		System.out.println("--------------------------------------");
		while (keyIt.hasNext()) {
			String packageName = (String) keyIt.next();
			PackageConfig packageConfig = (PackageConfig) packageConfigs.get(packageName);
			System.out.println("\t[package]: " + packageName);
			Map actionConfigs = packageConfig.getActionConfigs();
			Iterator actionIt = actionConfigs.keySet().iterator();
			while (actionIt.hasNext()) {
				System.out.print("\t\t");
				String actionName = (String) actionIt.next();
				ActionConfig actionConfig = (ActionConfig) actionConfigs.get(actionName);

				System.out.print("action: name=[" + actionName + "],\tclass=" + actionConfig.getClassName() + "");
				System.out.println("");
			}
		}
	}

	public Object createAction(String actionName) throws Exception {
		ActionMapping mapping = new ActionMapping(actionName, null, null, null);
		return createAction(mapping, null, null);
	}

	public Object createAction(String actionName, String parameters) throws Exception {
		ActionMapping mapping = new ActionMapping(actionName, null, null, null);
		Map parameterMap = parseParameters(parameters);
		return createAction(mapping, parameterMap, null);
	}

	/**
	 * Parses query-string-like text into a name-to-String map without URL decoding. Pairs are
	 * split on '&': a pair without '=' maps to an empty value, a pair starting with '=' is
	 * dropped, and only the first '=' splits, so "name=alice&debug&=x&a=b=c" gives {name=alice,
	 * debug=, a=b=c}. A repeated name keeps its last value, an empty string gives one entry with
	 * empty name and value, and null gives an empty map.
	 */
	public static Map parseParameters(String parameters) {
		Map parameterMap = new HashMap();
		if (parameters != null) {
			String[] parames = parameters.split("&");
			for (int i = 0; i < parames.length; i++) {
				int x = parames[i].indexOf("=");
				String parameterName = null;
				String parameterValue = null;
				if (x < 0) {
					parameterMap.put(parames[i], "");
				} else if (x > 0) {
					parameterName = parames[i].substring(0, x);
					parameterValue = parames[i].substring(x + 1, parames[i].length());
					parameterMap.put(parameterName, parameterValue);
				}
			}
		}
		return parameterMap;
	}

	/**
	 * Sets a single-valued parameter; the String[] overload below sets a multi-valued one.
	 */
	public Object createAction(String actionName, String parameterName, String parameterValue) throws Exception {
		ActionMapping mapping = new ActionMapping(actionName, null, null, null);
		Map parameterMap = new HashMap();
		parameterMap.put(parameterName, parameterValue);
		return createAction(mapping, parameterMap, null);
	}

	public Object createAction(String actionName, String parameterName, String[] parameterValue) throws Exception {
		ActionMapping mapping = new ActionMapping(actionName, null, null, null);
		Map parameterMap = new HashMap();
		parameterMap.put(parameterName, parameterValue);
		return createAction(mapping, parameterMap, null);
	}

	public Object createAction(String actionName, Map parameterMap) throws Exception {
		ActionMapping mapping = new ActionMapping(actionName, null, null, null);
		return createAction(mapping, parameterMap, null);
	}

	/**
	 * The only String-based overload that passes a namespace and session attributes; the others
	 * leave the namespace null.
	 */
	public Object createAction(String actionName, String actionNamespace, Map parameterMap, Map sessionMap)
			throws Exception {
		ActionMapping mapping = new ActionMapping(actionName, actionNamespace, null, null);
		return createAction(mapping, parameterMap, sessionMap);
	}

	/**
	 * Same as createAction(String, String).
	 */
	public Object action(String actionName, String parameters) throws Exception {
		return createAction(actionName, parameters);
	}

	/**
	 * 提供对param和session的模拟封装
	 */
	public Object createAction(ActionMapping mapping, Map parameterMap, Map sessionMap) throws Exception {
		// A fresh mock request and response on each call, so parameters and session attributes
		// never carry over between calls.
		MockHttpServletRequest mockRequest = new MockHttpServletRequest();
		HttpServletResponse response = new MockHttpServletResponse();
		if (parameterMap != null) {
			Iterator it = parameterMap.keySet().iterator();
			while (it.hasNext()) {
				String key = (String) it.next();
				Object value = parameterMap.get(key);
				// Values that are not String are cast to String[], so any other type throws
				// ClassCastException.
				if (value instanceof String) {
					mockRequest.setParameter(key, (String) value);
				} else {
					mockRequest.setParameter(key, (String[]) value);
				}
			}
		}
		if (sessionMap != null) {
			Iterator it = sessionMap.keySet().iterator();
			while (it.hasNext()) {
				String key = (String) it.next();
				Object value = sessionMap.get(key);
				// getSession creates the mock session on first use, so every entry lands in that
				// one session.
				mockRequest.getSession().setAttribute(key, value);
			}
		}

		// Runs before wrapRequest and createContextMap so both work on the prepared request.
		dispatcher.prepare(mockRequest, response); // 这是基于模拟的request进行准备
		HttpServletRequest request = dispatcher.wrapRequest(mockRequest, servletContext);

		String namespace = mapping.getNamespace();
		String name = mapping.getName();
		String method = mapping.getMethod();
		Map<String, Object> extraContext = dispatcher.createContextMap(request, response, mapping, servletContext);
		// A value stack already stored on the request is copied into the extra context, and the
		// original is put back on the request after execution.
		ValueStack stack = (ValueStack) request.getAttribute("struts.valueStack");
		if (stack != null) {
			// copy through any attributes that were in the page 将某些属性赋值到stack中
			extraContext.put("com.opensymphony.xwork2.util.ValueStack.ValueStack", new OgnlValueStackFactory().createValueStack(stack));
		}

		Configuration config = dispatcher.getConfigurationManager().getConfiguration();
		// Created with executeResult true and cleanupContext false, so the action's result also
		// runs and the action context set up for this run is left in place afterwards.
		ActionProxy proxy = config.getContainer().getInstance(ActionProxyFactory.class)
				.createActionProxy(namespace, name, extraContext, true, false);
		// Exposes the proxy's own stack on the request while the action or result executes.
		request.setAttribute("struts.valueStack", proxy.getInvocation().getStack());
		// A result carried by the mapping is executed directly against the invocation instead of
		// proxy.execute(); none of the overloads here sets a result, so they always take
		// proxy.execute().
		if (mapping.getResult() != null) {
			Result result = mapping.getResult();
			result.execute(proxy.getInvocation());
		} else {
			proxy.execute();
		}
		if (stack != null) {
			request.setAttribute("struts.valueStack", stack);
		}
		// Returns the action instance after execution so callers can inspect its properties.
		return proxy.getAction();
	}

	/**
	 * Null when the container was built without a Spring config.
	 */
	public XmlWebApplicationContext getWebAppContext() {
		return webAppContext;
	}
}
