/*
 * Renders the velvinor Struts components and checks their HTML output. Each test first executes
 * the "select" action, so that a request value stack supplies lists and field values. Each
 * component is created over that stack, given the container's injections, and merged through start
 * and end into a string. The select-data tests also share a static package path on
 * AbstractSelectTagDataSupport, which tells where item classes are looked up; a test that changes
 * it puts it back afterwards.
 */
package velvinor.web.components.struts;

import com.opensymphony.xwork2.ActionContext;
import com.opensymphony.xwork2.util.ValueStack;

import java.io.StringWriter;
import java.util.List;

import org.apache.struts2.components.UIBean;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;
import org.springframework.mock.web.MockServletContext;

import velvinor.web.components.select.tag.AbstractSelectTagDataSupport;
import velvinor.web.components.select.tag.SelectListItem;
import velvinor.web.core.action.ActionTestCase;

/**
 * Renders each component through Struts' xhtml theme with its velvinor template, over the value
 * stack of an executed SelectAction.
 */
public class StrutsTemplatesTest extends ActionTestCase {

	protected String getConfigLocation() {
		return "applicationContext.xml";
	}

	/**
	 * The action runs with the given parameter string, for example "selected2=00A", so its values
	 * land on the stack that later decides which option is selected.
	 */
	private ValueStack stack(String parameters) throws Exception {
		getAction("select", parameters);
		return (ValueStack) getRequest().getAttribute("struts.valueStack");
	}

	private String render(UIBean bean, String name) throws Exception {
		ActionContext.getContext().getContainer().inject(bean);
		bean.setName(name);
		StringWriter out = new StringWriter();
		bean.start(out);
		bean.end(out, "");
		return out.toString();
	}

	/**
	 * Every pair of asserts renders one component with its extra attribute set, then a fresh one
	 * without it. The extra attributes come before type and name, and vanish when unset.
	 */
	public void testExtraAttributesAreWrittenOnlyWhenSet() throws Exception {
		ValueStack stack = stack("");
		TextField text = new TextField(stack, getRequest(), getResponse());
		text.setMin("1");
		text.setCodefill("true");
		assertTrue(render(text, "code").contains("<input min=\"1\" codefill=\"true\" type=\"text\" name=\"code\""));
		// This is a new bean, because the first still carries min and codefill.
		text = new TextField(stack, getRequest(), getResponse());
		assertTrue(render(text, "code").contains("<input type=\"text\" name=\"code\""));

		Select select = new Select(stack, getRequest(), getResponse());
		select.setList("map");
		select.setListKey("key");
		select.setListValue("value");
		select.setFieldtype("string");
		String out = render(select, "selected1");
		assertTrue(out.contains("<select fieldtype=\"string\" name=\"selected1\""));
		// Option 002 comes from the stack's "map" list, read through its key and value properties.
		assertTrue(out.contains("<option value=\"002\">上海</option>"));

		Password password = new Password(stack, getRequest(), getResponse());
		password.setMinlength("6");
		assertTrue(render(password, "pw").contains("<input minlength=\"6\" type=\"password\""));
		assertTrue(render(new Password(stack, getRequest(), getResponse()), "pw").contains("<input type=\"password\""));

		File file = new File(stack, getRequest(), getResponse());
		file.setMask("*.xls");
		assertTrue(render(file, "upload").contains("<input mask=\"*.xls\" type=\"file\""));
		assertTrue(render(new File(stack, getRequest(), getResponse()), "upload").contains("<input type=\"file\""));

		TextArea textArea = new TextArea(stack, getRequest(), getResponse());
		textArea.setMaxlength("200");
		textArea.setFulllabel("Remark");
		assertTrue(render(textArea, "remark").contains("<textarea maxlength=\"200\" fulllabel=\"Remark\" name=\"remark\""));
		assertTrue(render(new TextArea(stack, getRequest(), getResponse()), "remark").contains("<textarea name=\"remark\""));
	}

	/**
	 * The JSP tag path is tested rather than the component; stack("") runs first so the request
	 * holds the value stack the tag works over.
	 */
	public void testTextareaTagPassesMinlength() throws Exception {
		stack("");
		MockHttpServletResponse response = new MockHttpServletResponse();
		MockPageContext pageContext = new MockPageContext(new MockServletContext(), getRequest(), response);
		TextareaTag tag = new TextareaTag();
		tag.setPageContext(pageContext);
		tag.setName("remark");
		tag.setMinlength("5");
		tag.doStartTag();
		tag.doEndTag();
		// The page context's writer buffers its output, which reaches the mock response only after
		// this flush.
		pageContext.getOut().flush();
		assertTrue(response.getContentAsString().contains("<textarea minlength=\"5\" name=\"remark\""));
	}

	/**
	 * The init parameter names the package where the item class "SelectTagItem" is looked up. The
	 * single quotes make the default an OGNL string literal, so it resolves to 00C.
	 */
	private SelectData selectData(ValueStack stack, boolean blank) {
		MockServletContext servletContext = new MockServletContext();
		servletContext.addInitParameter("selectDataTagPath", "velvinor.web.components.select.impl");
		SelectData selectData = new SelectData(stack, getRequest(), getResponse());
		selectData.setPageContext(new MockPageContext(servletContext));
		selectData.setItemName("SelectTagItem");
		selectData.setBlank(blank);
		selectData.setDefaultValue("'00C'");
		return selectData;
	}

	@SuppressWarnings("unchecked")
	public void testSelectDataItems() throws Exception {
		// not yet configured: the first use reads the package from the context init parameter
		AbstractSelectTagDataSupport.setSelectTagPath("velvinor.web.components.select.tag");
		// With blank set, an empty-key item is put first: six items here against five in the run
		// without blank.
		SelectData selectData = selectData(stack(""), true);
		String out = render(selectData, "selected2");
		// After the first render, the shared path holds the init-parameter package.
		assertEquals("velvinor.web.components.select.impl", AbstractSelectTagDataSupport.getSelectTagPath());
		List<SelectListItem> items = (List<SelectListItem>) selectData.getParameters().get("list");
		assertEquals(6, items.size());
		assertEquals("", items.get(0).getKey());
		assertEquals("00A", items.get(1).getKey());
		assertTrue(out.contains("<option value=\"\"></option>"));
		// the field has no value: the default is selected
		assertTrue(out.contains("<option value=\"00C\" selected=\"selected\">"));

		// The request parameter gives the field the value 00A, which wins over the default 00C.
		selectData = selectData(stack("selected2=00A"), false);
		out = render(selectData, "selected2");
		items = (List<SelectListItem>) selectData.getParameters().get("list");
		assertEquals(5, items.size());
		assertEquals("00A", items.get(0).getKey());
		assertTrue(out.contains("<option value=\"00A\" selected=\"selected\">"));
		assertFalse(out.contains("<option value=\"00C\" selected"));
	}

	/** A data class that found no items. */
	public static class NoItems extends AbstractSelectTagDataSupport {
		/**
		 * A null list stands for "nothing found"; the render still runs and exposes an empty list.
		 */
		protected List<SelectListItem> getSelectListItems(String where) throws Exception {
			return null;
		}
	}

	/**
	 * The static path is shared by every test in the JVM, so it is saved here and restored in
	 * finally.
	 */
	public void testSelectDataWithoutBlank() throws Exception {
		String path = AbstractSelectTagDataSupport.getSelectTagPath();
		AbstractSelectTagDataSupport.setSelectTagPath("velvinor.web.components.struts");
		try {
			SelectData selectData = selectData(stack(""), false);
			// Joined to the path package, this item name is the binary name of the nested NoItems
			// class.
			selectData.setItemName("StrutsTemplatesTest$NoItems");
			assertTrue(render(selectData, "selected2").contains("<select name=\"selected2\""));
			assertEquals(0, ((List<?>) selectData.getParameters().get("list")).size());

			// the header, empty option, multiple and size the tag copies across
			selectData = selectData(stack(""), false);
			selectData.setItemName("StrutsTemplatesTest$NoItems");
			selectData.setHeaderKey("-1");
			selectData.setHeaderValue("choose");
			selectData.setEmptyOption("true");
			selectData.setMultiple("true");
			selectData.setSize("3");
			String out = render(selectData, "selected2");
			// The header, the empty option, size and multiple are all written even though the item
			// list is empty.
			assertTrue(out.contains("<select name=\"selected2\" size=\"3\" id=\"selected2\" multiple=\"multiple\">"));
			assertTrue(out.contains("<option value=\"-1\""));
			assertTrue(out.contains(">choose</option>"));
			assertTrue(out.contains("<option value=\"\"></option>"));
		} finally {
			AbstractSelectTagDataSupport.setSelectTagPath(path);
		}
	}
}
