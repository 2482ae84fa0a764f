/*
 * Runs the demo actions of the Struts configuration through the ActionTestCase harness and checks
 * each action's state and the page its result forwards to. getAction runs the named action with
 * the given query string as request parameters and returns the action. forwardedUrl reads the
 * harness's current mock response, so each check of it comes right after the getAction call it
 * belongs to. The grid test also relies on the grid rows being shared between requests while each
 * request sorts its own list.
 */
package velvinor.web;

import java.util.List;

import org.springframework.mock.web.MockHttpServletResponse;

import com.opensymphony.xwork2.ActionContext;

import velvinor.web.components.ext.ajaxtree.TreeAction;
import velvinor.web.components.ext.form.FormAction;
import velvinor.web.components.ext.grid.Data;
import velvinor.web.components.ext.grid.DynamicGridAction;
import velvinor.web.components.ext.grid.StaticGridAction;
import velvinor.web.components.ext.tree.TreeNode;
import velvinor.web.components.select.impl.SelectAction;
import velvinor.web.core.action.ActionTestCase;
import velvinor.web.core.interceptor.GenericConversionInterceptor;

/**
 * Runs each demo action of struts.xml through the harness, as ActionShell's "go NAME" does.
 */
public class DemoActionsTest extends ActionTestCase {

	/**
	 * Spring context file the harness is built from.
	 */
	protected String getConfigLocation() {
		return "applicationContext.xml";
	}

	/**
	 * The cast holds only while the harness answers with a Spring mock response; the forwarded URL
	 * is the JSP the result dispatched to.
	 */
	private String forwardedUrl() {
		return ((MockHttpServletResponse) getResponse()).getForwardedUrl();
	}

	/**
	 * start=30 with limit=10 yields 5 rows, which puts the total at 35 rows, the same count the
	 * static grid returns.
	 */
	public void testDynamicGridPagesAndSorts() throws Exception {
		DynamicGridAction action = (DynamicGridAction) getAction("dynamicGrid", "start=30&limit=10");
		assertEquals(5, action.getData().size());
		assertEquals("/demo/ext/dynamicgrid-data.jsp", forwardedUrl());

		// Adjacent pairs are compared from index 1, so an empty or one-row page passes trivially.
		List<Data> page = ((DynamicGridAction) getAction("dynamicGrid", "sort=price&dir=ASC&limit=10")).getData();
		for (int i = 1; i < page.size(); i++) {
			assertTrue(page.get(i - 1).getPrice() <= page.get(i).getPrice());
		}
		page = ((DynamicGridAction) getAction("dynamicGrid", "sort=price&dir=DESC&limit=10")).getData();
		for (int i = 1; i < page.size(); i++) {
			assertTrue(page.get(i - 1).getPrice() >= page.get(i).getPrice());
		}

		// the rows are shared: give them lastChange values in the opposite order of their names
		List<Data> all = ((DynamicGridAction) getAction("dynamicGrid", "sort=company&dir=ASC&limit=35")).getData();
		// For 35 rows the seconds field runs from 90 down to 56 and always has two digits, so
		// string order matches numeric order and is the reverse of the company order.
		for (int i = 0; i < all.size(); i++) {
			all.get(i).setLastChange("2026-01-01 00:00:" + (90 - i));
		}
		// The lastChange values are all distinct, so the ascending check can be strict.
		page = ((DynamicGridAction) getAction("dynamicGrid", "sort=lastChange&dir=ASC&limit=35")).getData();
		for (int i = 1; i < page.size(); i++) {
			assertTrue(page.get(i - 1).getLastChange().compareTo(page.get(i).getLastChange()) < 0);
		}
		// each request sorts its own copy: without a sort key the rows keep the order they were built in
		assertEquals("清华1", ((DynamicGridAction) getAction("dynamicGrid", "limit=1")).getData().get(0).getCompany());
	}

	/**
	 * For id=x, child 5 is a leaf and child 4 is not.
	 */
	public void testTreeNodeAndSynchList() throws Exception {
		TreeNode node = ((TreeAction) getAction("tree", "id=x")).getNode();
		assertEquals("x", node.getId());
		assertEquals(10, node.getChildren().size());
		assertTrue(node.getChildren().get(5).isLeaf());
		assertFalse(node.getChildren().get(4).isLeaf());
		assertEquals("/demo/ext/tree-data.jsp", forwardedUrl());
		// Without an id parameter the node gets the id "root".
		assertEquals("root", ((TreeAction) getAction("tree")).getNode().getId());

		// newTreeData fills a flat list of 13 nodes whose first node already holds its 3 children.
		List<TreeNode> synch = ((TreeAction) getAction("newTreeData")).getSynchNodeList();
		assertEquals(13, synch.size());
		assertEquals("Velvinor", synch.get(0).getText());
		assertEquals(3, synch.get(0).getChildren().size());
		assertEquals("/demo/ext/tree-synch.jsp", forwardedUrl());
	}

	public void testFormActions() throws Exception {
		FormAction action = (FormAction) getAction("comboboxdata");
		assertEquals("{'rows':2, data:[{'value':'1','display':'启用'},{'value':'0','display':'未启用'}]}",
				action.getMessage());
		assertEquals("/demo/ext/comboboxdata.jsp", forwardedUrl());

		// Dotted parameter names bind into the nested data object before toXml writes it.
		action = (FormAction) getAction("formSubmit", "data.name=alice&data.age=30");
		String xml = action.getData().toXml();
		assertTrue(xml, xml.startsWith("<data>") && xml.contains("<name>alice</name>") && xml.contains("<age>30</age>"));
		assertEquals("/demo/ext/formsubmit.jsp", forwardedUrl());

		action = (FormAction) getAction("staticGridTest");
		assertEquals(3, action.getEList().size());
		// The message of this action holds an Exception object, not text.
		assertTrue(action.getMessage() instanceof Exception);
		assertEquals("/demo/ext/staticgridtest.jsp", forwardedUrl());
	}

	public void testStaticGrid() throws Exception {
		assertEquals(35, ((StaticGridAction) getAction("staticGrid")).getData().size());
		assertEquals("/demo/ext/staticgrid.jsp", forwardedUrl());
	}

	/**
	 * The id property receives the text "5" unchanged.
	 */
	public void testGenericConversionLeavesString() throws Exception {
		velvinor.web.frame.genericconversion.TestAction action = (velvinor.web.frame.genericconversion.TestAction) getAction(
				"genericConversion", "id=5");
		assertEquals("5", action.getId());
	}

	/**
	 * convertValue accepts a plain string or a request-style string array, and gives null for
	 * blank text or text that is not a number.
	 */
	public void testGenericConversionTurnsBlankOrNoNumberIntoNull() {
		GenericConversionInterceptor interceptor = new GenericConversionInterceptor();
		assertEquals(Integer.valueOf(5), interceptor.convertValue("5", Integer.class));
		assertNull(interceptor.convertValue("", Integer.class));
		assertNull(interceptor.convertValue(new String[] { "abc" }, Long.class));
	}

	/**
	 * The javascriptMethod parameter comes back through getPageAction.
	 */
	public void testPageAction() throws Exception {
		velvinor.web.frame.pageaction.TestAction action = (velvinor.web.frame.pageaction.TestAction) getAction(
				"pageAction", "message=hi&javascriptMethod=alert(1)");
		assertEquals("hi", action.getMessage());
		assertEquals("alert(1)", action.getPageAction());
		assertEquals("/demo/frame/pageaction.jsp", forwardedUrl());
	}

	/**
	 * The action's exception is mapped to the "error" result, leaving the exception on the value
	 * stack where exception.message reads its text.
	 */
	public void testMessageEndsInErrorResult() throws Exception {
		getAction("message");
		assertEquals("error", ActionContext.getContext().getActionInvocation().getResultCode());
		assertEquals("测试异常消息!!!", ActionContext.getContext().getValueStack().findValue("exception.message"));
		assertEquals("/demo/error.jsp", forwardedUrl());
	}

	public void testSelectBindsBoth() throws Exception {
		SelectAction action = (SelectAction) getAction("select", "selected1=001&selected2=00B");
		assertEquals("001", action.getSelected1());
		assertEquals("00B", action.getSelected2());
		assertEquals("/demo/select.jsp", forwardedUrl());
	}
}
