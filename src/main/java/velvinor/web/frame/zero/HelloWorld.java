/*
 * Sample action configured only by annotations that ZeroConfigurationProvider reads: it becomes
 * action helloWorld in namespace /example under struts-default, and its success result forwards to
 * the JSP through the result type whose class's simple name is ServletDispatcherResult. Its
 * lifecycle methods print as AnnotationWorkflowInterceptor calls them.
 */
package velvinor.web.frame.zero;

import com.opensymphony.xwork2.ActionSupport;
import com.opensymphony.xwork2.interceptor.annotations.After;
import com.opensymphony.xwork2.interceptor.annotations.AnnotationWorkflowInterceptor;
import com.opensymphony.xwork2.interceptor.annotations.Before;
import com.opensymphony.xwork2.interceptor.annotations.BeforeResult;

import org.apache.struts2.convention.annotation.Namespace;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;

import velvinor.web.core.config.Interceptor;
import velvinor.web.core.config.InterceptorRef;
import velvinor.web.core.config.InterceptorRefs;
import velvinor.web.core.config.Interceptors;

/**
 * Both result annotations define success. Because refs are given, annotationInterceptor is the
 * only interceptor the action gets, declared here from AnnotationWorkflowInterceptor.
 */
@ParentPackage(value = "struts-default")
@Namespace("/example")
@Result(name = "success", location = "/demo/frame/HelloWorld.jsp",type="ServletDispatcherResult")
@Results(@Result(name = "success", location = "/demo/frame/HelloWorld.jsp",type="ServletDispatcherResult"))
@Interceptors(@Interceptor(name="annotationInterceptor",type=AnnotationWorkflowInterceptor.class))
@InterceptorRefs(@InterceptorRef(name="annotationInterceptor"))
public class HelloWorld extends ActionSupport {

	private static final long serialVersionUID = -8221600771794425481L;
	
	/**
	 * Resource key that execute looks up through getText.
	 */
	public static final String MESSAGE = "HelloWorld.message";
	
	private String message;
	
	/**
	 * Prints, then delegates to execute, so it yields the same message and result.
	 */
	public String execute2() throws Exception {
		System.out.println("execute2");
		return execute();
	}
	
	public String execute() throws Exception {
		setMessage(this.getText(MESSAGE));
		return SUCCESS;
	}
	
	/**
	 * Sets a fixed message instead of the resource text.
	 */
	public String aliasAction(){
		setMessage("自定义Action调用方法");
		return SUCCESS;
	}
	
	public String getMessage() {
	    return message;
	}
	
	public void setMessage(String message) {
	    this.message = message;
	}
	@After
	public void after(){
		System.out.println("after");
	}
	@Before
	public void before(){
		System.out.println("before");
	}
	@BeforeResult
	public void beforeResult(){
		System.out.println("beforeResult");
	}
}
