/*
 * Renders each tag into a fresh response over the request of an action the harness just ran, so
 * the tag finds its data on that request's value stack. Every test first runs an action
 * (components, pageAction or message) and then calls render one or more times with a tag and an
 * optional key. The expected texts are exact script fragments, so any change to a tag's output
 * order, quoting or spacing shows up here.
 */
package velvinor.web.components;

import javax.servlet.jsp.tagext.Tag;

import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

import com.opensymphony.xwork2.util.ValueStack;

import velvinor.web.components.chart.ChartTag;
import velvinor.web.components.dialogbox.Dialogbox;
import velvinor.web.components.dialogbox.DialogboxTag;
import velvinor.web.components.pageaction.PageActionTag;
import velvinor.web.components.webfx.xtree.XtreeTag;
import velvinor.web.components.webgrid.WebGridTag;
import velvinor.web.core.action.ActionTestCase;

/**
 * Each tag runs on a page context over the request of an action the harness executed: the tag
 * reads its data from that request's value stack.
 */
public class TagsTest extends ActionTestCase {

	protected String getConfigLocation() {
		return "applicationContext.xml";
	}

	/**
	 * Each call gets its own response, so one render's output never mixes with another's. UTF-8
	 * keeps the Chinese titles intact when the content is read back. The tag must return
	 * SKIP_BODY, and the page writer is flushed so that everything the tag wrote reaches the
	 * response before it is read. A null key leaves the tag's default key in place.
	 */
	private String render(AbstractTag tag, String key) throws Exception {
		MockHttpServletResponse response = new MockHttpServletResponse();
		response.setCharacterEncoding("UTF-8");
		MockPageContext pageContext = new MockPageContext(new MockServletContext(), getRequest(), response);
		tag.setPageContext(pageContext);
		if (key != null) {
			tag.setKey(key);
		}
		assertEquals(Tag.SKIP_BODY, tag.doStartTag());
		pageContext.getOut().flush();
		return response.getContentAsString();
	}

	/**
	 * Every item is written after its parent and names it by array index: bb is the child of cc,
	 * cc of aaa, and both aaa and dd of the root. dd is written as the checkbox variant with one
	 * extra flag.
	 */
	public void testXtreeListsTheRootThenEachLevel() throws Exception {
		getAction("components");
		String out = render(new XtreeTag(), null);
		assertTrue(out.contains("webFXTreeConfig.setImageRoot(\"/components/webfx/xtree/images/\");\n"
				+ "var tree = new Array();\n"
				+ "tree[0]=new WebFXTree(\"root\",null,\"5\",false,null);\n"
				+ "tree[1]=new WebFXTreeItem(\"aaa\",null,\"1\",false,tree[0],null);\n"
				+ "tree[2]=new WebFXCheckBoxTreeItem(\"dd\",null,\"4\",false,false,tree[0],null);\n"
				+ "tree[3]=new WebFXTreeItem(\"cc\",null,\"3\",false,tree[1],null);\n"
				+ "tree[4]=new WebFXTreeItem(\"bb\",null,\"2\",false,tree[3],null);\n"
				+ "document.write(tree[0]);"));
		// an Xtree made from beans: the texts are their user.name
		out = render(new XtreeTag(), "tree2");
		// With the key tree2, the script array takes that name instead of tree.
		assertTrue(out.contains("tree2[0]=new WebFXTree(\"root2\",null,\"5\",false,null);"));
		assertTrue(out.contains("tree2[4]=new WebFXTreeItem(\"bb2\",null,\"2\",false,tree2[3],null);"));
	}

	/**
	 * Each row gets one background colour call before all rows are written, and here only the
	 * third row is red.
	 */
	public void testWebgridWritesTitlesRowsColoursAndPaging() throws Exception {
		getAction("components");
		// "grid" serves GridTagData.getGrid2: no paging, row "cc" coloured
		String out = render(new WebGridTag(), null);
		assertTrue(out.contains("titlegrid.add(new WebGridTitleItem(100,\"代码\",\"center\",true,null,0,null,"
				+ "false,null,null,null,false,null,null));"));
		assertTrue(out.contains("titlegrid.add(new WebGridTitleItem(100,\"代码,名称\",\"left\","));
		// The last three columns follow the list syntax of DataFormat.getFormatValue on code 1 and
		// name aa: "code;name" gives 1aa, "code,name" gives 1,aa and "code;name,name" gives
		// 1aa,aa. Empty model cells are written as "".
		assertTrue(out.contains("datagrid.addBgColor(\"#FFFFFF\");\ndatagrid.addBgColor(\"#FFFFFF\");\n"
				+ "datagrid.addBgColor(\"#FF0000\");\n"
				+ "datagrid.add(new Array(\"aa\",\"1\",\"modelaa1\",\"modelaa2\",\"1aa\",\"1,aa\",\"1aa,aa\"));\n"
				+ "datagrid.add(new Array(\"bb\",\"2\",\"\",\"\",\"2bb\",\"2,bb\",\"2bb,bb\"));\n"
				+ "datagrid.add(new Array(\"cc\",\"3\",\"\",\"\",\"3cc\",\"3,cc\",\"3cc,cc\"));\n"));
		// The fifth constructor argument is the paging flag: false for grid, while grid2 has it
		// set to true together with setPageRowsCount(10).
		assertTrue(out.contains("var grid=new WebGrid(titlegrid,datagrid,\"100%\",\"100%\",false,1,1,100);\n"
				+ "document.write(grid);\ngrid.init();"));
		out = render(new WebGridTag(), "grid2");
		assertTrue(out.contains("new WebGrid(titlegrid2,datagrid2,\"100%\",\"100%\",true,1,1,100);\n"
				+ "grid2.setPageRowsCount(10);\n"));
	}

	/**
	 * The prefix fixes the chart's type, grid density, vertical range and labels, and the suffix
	 * fixes its four series in order, ending with chart.draw().
	 */
	public void testChartWritesItsFourSeries() throws Exception {
		getAction("components");
		String out = render(new ChartTag(), "chart");
		assertTrue(out.startsWith("<div id=chart class='chart' style='width:700;height:500;'></div>\n<script>\n"
				+ "var chart=new Chart(document.getElementById('chart'));\n"
				+ "chart.setDefaultType(CHART_AREA | CHART_STACKED);\n"
				+ "chart.setGridDensity(10,10);\nchart.setVerticalRange(0,600);\n"
				+ "chart.setHorizontalLabels(['mon', 'tue', 'wed', 'thu', 'fri', 'sat', 'sun', 'mon', 'tue', 'wed']);\n"));
		assertTrue(out.endsWith("chart.add('Spam','#4040FF',[0.1, 0.2, 0.3, 0.2, 0.7, 0.6, 0.4, 0.8, 0.1, 0.9]);\n"
				+ "chart.add('Innocent','black',[8.0, 80.0, 90.0, 70.0, 90.0, 16.0, 36.0, 28.0, 100.0, 45.0]);\n"
				+ "chart.add('Missed Spam','yellow',[40.0, 7.0, 3.0, 20.0, 24.0, 16.0, 36.0, 36.0, 18.0, 5.0]);\n"
				+ "chart.add('SMTP Rejects','red',[80.0, 54.0, 65.0, 50.0, 10.0, 120.0, 86.0, 65.0, 74.0, 500.0]);\n"
				+ "chart.draw();\n</script>"));
	}

	/**
	 * With no key, the tag shows the action's message hi with the title "info" and the flags 0,0.
	 */
	public void testDialogboxOfStringDialogboxAndException() throws Exception {
		getAction("pageAction", "message=hi");
		assertEquals("<script language='JavaScript' defer>var msg = new Array(\"hi\",\"info\",0,0);"
				+ "window.showModalDialog('/components/dialogbox/dialogbox.html',msg,'status:no;scroll:no;help:no');"
				+ "</script>", render(new DialogboxTag(), null));

		// The same request attribute TagUtil reads. stack.set puts "msg" on the stack, where the
		// tag's key lookup finds it.
		ValueStack stack = (ValueStack) getRequest().getAttribute("struts.valueStack");
		Dialogbox box = new Dialogbox();
		box.setMessage("sure \"x\"?");
		box.setTitle("ask");
		box.setState(Dialogbox.STATE.WARM);
		box.setModel(Dialogbox.MODEL.YESNO);
		stack.set("msg", box);
		// A WARM, YESNO box writes the flags 1,1, and the quotes in its message are escaped for
		// the script string.
		assertTrue(render(new DialogboxTag(), "msg").contains("new Array(\"sure \\\"x\\\"?\",\"ask\",1,1);"));
		box = new Dialogbox();
		box.setMessage("no title");
		stack.set("msg", box);
		assertTrue(render(new DialogboxTag(), "msg").contains("new Array(\"no title\",\"\",0,0);"));
		stack.set("msg", new NullPointerException("npe"));
		// This exception is shown by its simple class name with the state flag 2, while one with
		// no message shows the fixed text "unknow Exception".
		assertTrue(render(new DialogboxTag(), "msg").contains("new Array(\"NullPointerException\",\"error\",2,0);"));
		stack.set("msg", new IllegalStateException());
		assertTrue(render(new DialogboxTag(), "msg").contains("new Array(\"unknow Exception\",\"error\",2,0);"));

		// the exception that the global exception mapping put on the stack (error.jsp)
		getAction("message");
		// Here the exception placed by the exception mapping is shown by its own message.
		assertTrue(render(new DialogboxTag(), "exception").contains("new Array(\"测试异常消息!!!\",\"error\",2,0);"));
	}

	/**
	 * The script is written only when javascriptMethod has a value, with a ";" appended; without
	 * it the tag writes nothing.
	 */
	public void testPageactionWritesTheScriptOnlyForAnAction() throws Exception {
		getAction("pageAction", "javascriptMethod=alert(1)");
		assertEquals("<script language='JavaScript' defer>alert(1);</script>", render(new PageActionTag(), null));
		getAction("pageAction");
		assertEquals("", render(new PageActionTag(), null));
	}
}
