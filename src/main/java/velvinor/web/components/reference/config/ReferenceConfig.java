/*
 * Holds the reference settings as plain properties with no checks. Every field starts null, so a
 * reader must handle an unset class path, page path, forward map, dispatcher class or session info
 * name.
 */
package velvinor.web.components.reference.config;

import java.util.Map;

/**
 * 
 * web组件初始化参数：ConfigProvider给出缺省值，并以Servlet的初始化参数覆盖
 * 
 */
public class ReferenceConfig {

	/**
	 * 参照实现类所在的包
	 */
	private String classPath;
	public String getClassPath() {
		return classPath;
	}
	public void setClassPath(String classPath) {
		this.classPath = classPath;
	}

	/**
	 * 参照页面所在的路径
	 */
	private String pagePath;
	public String getPagePath() {
		return pagePath;
	}
	public void setPagePath(String pagePath) {
		this.pagePath = pagePath;
	}

	/**
	 * 调度结果名到页面文件名的映射
	 */
	private Map<String, String> forward;
	/**
	 * Returns the map object that is held, so changes made through it are seen by every later
	 * reader.
	 */
	public Map<String, String> getForward() {
		return forward;
	}
	/**
	 * Keeps the caller's map itself rather than a copy, so the caller's later changes show
	 * through.
	 */
	public void setForward(Map<String, String> forward) {
		this.forward = forward;
	}

	/**
	 * 调度类的类名，须实现IReferenceDispatcher
	 */
	private String dispatcherClass;
	public String getDispatcherClass() {
		return dispatcherClass;
	}
	public void setDispatcherClass(String dispatcherClass) {
		this.dispatcherClass = dispatcherClass;
	}

	/**
	 * Session中公共查询条件的属性名；为null时不取
	 */
	private String sessionInfoName;
	public String getSessionInfoName() {
		return sessionInfoName;
	}
	public void setSessionInfoName(String sessionInfoName) {
		this.sessionInfoName = sessionInfoName;
	}
}
