/*
 * Runs actions that are set up by annotations rather than XML and checks what they do. HelloWorld
 * must take its message from its resource bundle, and its interceptor and pre-result output must
 * come in order. Both actions must forward to the HelloWorld JSP.
 */
package velvinor.web.core.config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ResourceBundle;

import org.springframework.mock.web.MockHttpServletResponse;

import velvinor.web.core.action.ActionTestCase;
import velvinor.web.frame.zero.AliasAction;
import velvinor.web.frame.zero.HelloWorld;

public class ZeroConfigurationProviderTest extends ActionTestCase {

	protected String getConfigLocation() {
		return "applicationContext.xml";
	}

	public void testHelloWorldRunsExecuteInsideItsAnnotationInterceptor() throws Exception {
		// The container is built before System.out is redirected, so any start-up output stays out
		// of the captured text. The stream is restored in finally even if the action fails.
		getContainer();
		PrintStream out = System.out;
		ByteArrayOutputStream captured = new ByteArrayOutputStream();
		System.setOut(new PrintStream(captured, true));
		HelloWorld action;
		try {
			action = (HelloWorld) getAction("/example/helloWorld");
		} finally {
			System.setOut(out);
		}
		assertEquals(ResourceBundle.getBundle(HelloWorld.class.getName()).getString(HelloWorld.MESSAGE), action.getMessage());
		// Runs of whitespace collapse to single spaces, so line separators don't matter. The order
		// shows interceptor before, pre-result callback, then interceptor after.
		assertEquals("before beforeResult after", captured.toString().trim().replaceAll("\\s+", " "));
		assertEquals("/demo/frame/HelloWorld.jsp", ((MockHttpServletResponse) getResponse()).getForwardedUrl());
	}

	/** AliasAction's result type is "dispatcher", HelloWorld's "ServletDispatcherResult". */
	public void testMethodNameAndResultTypeByName() throws Exception {
		// The message shows that aliasAction ran in place of execute, named by @MethodName.
		AliasAction action = (AliasAction) getAction("/example/alias");
		assertEquals("自定义Action调用方法", action.getMessage());
		assertEquals("/demo/frame/HelloWorld.jsp", ((MockHttpServletResponse) getResponse()).getForwardedUrl());
	}
}
