/*
 * Holds one static reference configuration, built from defaults when the class loads. init then
 * overwrites single settings from servlet init parameters. Callers read it through
 * getReferenceConfig, so changes made by init are seen by everything that reads it afterwards.
 */
package velvinor.web.components.reference.config;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletConfig;

/**
 * 
 * web组件初始化参数读取类
 * 
 */
public class ConfigProvider {
	/**
	 * Defaults are the package that holds the reference classes, a map from dispatcher result keys
	 * to JSP names, the page folder and the dispatcher class; no session info name is set here.
	 */
	public static ReferenceConfig getDefaultConfig()
	{
		ReferenceConfig referenceConfig = new ReferenceConfig();
		referenceConfig.setClassPath("velvinor.web.components.reference.impl");
		HashMap<String, String> forwardMap = new HashMap<String, String>();
		forwardMap.put("Calendar", "referencecalendar.jsp");
		forwardMap.put("Year", "referenceyear.jsp");
		forwardMap.put("YearMonth", "referenceyearmonth.jsp");
		forwardMap.put("Time", "referencetime.jsp");
		forwardMap.put("DateTime", "referencedatetime.jsp");
		forwardMap.put("Init", "referenceinit.jsp");
		forwardMap.put("List", "referencelist.jsp");
		forwardMap.put("Tree", "referencetree.jsp");
		forwardMap.put("TreeAuto", "referencetreeauto.jsp");
		forwardMap.put("TreeData", "referencetreedata.jsp");
		forwardMap.put("Error", "referenceerror.jsp");
		referenceConfig.setForward(forwardMap);
		referenceConfig.setPagePath("/components/reference");
		referenceConfig.setDispatcherClass("velvinor.web.components.reference.core.DefaultDispatcher");
		return referenceConfig;
		
	}
	/**
	 * init changes this object's fields and never replaces the object.
	 */
	private static ReferenceConfig referenceConfig = getDefaultConfig();
	
	/**
	 * 
	 * @return ReferenceConfig
	 */
	public static ReferenceConfig getReferenceConfig() {
		return referenceConfig;
	}

	/**
	 * @param config
	 */
	public static void init(ServletConfig config) {
		String classPath = config.getInitParameter("classPath");
		String pagePath = config.getInitParameter("pagePath");
		String forward = config.getInitParameter("forward");
		String dispatcherClass = config.getInitParameter("dispatcherClass");
		String sessionInfoName = config.getInitParameter("sessionInfoName");
		// Each parameter overrides its setting only when present; a missing parameter leaves the
		// current value.
		if (classPath != null)
			referenceConfig.setClassPath(classPath);
		if (pagePath != null)
			referenceConfig.setPagePath(pagePath);
		// Entries parsed from the forward parameter are put into the map returned by getForward,
		// so a given key replaces the page for that key.
		Map<String,String> forwardMap = referenceConfig.getForward();
		if (forward != null) {
			// The format is key:page items separated by commas, e.g.
			// List:mylist.jsp,Tree:mytree.jsp. Items that do not split into exactly two parts,
			// such as List or a:b:c, are ignored.
			String[] forwards = forward.split(",");
			for (String item: forwards) {
				String[] values = item.split(":");
				if (values.length == 2)
					forwardMap.put(values[0], values[1]);
			}
		}		
		if (dispatcherClass != null)
			referenceConfig.setDispatcherClass(dispatcherClass);
		if (sessionInfoName != null)
			referenceConfig.setSessionInfoName(sessionInfoName);
	}
}
