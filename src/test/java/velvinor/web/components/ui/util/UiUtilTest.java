/*
 * Tests the tag helpers that turn page attributes into config and event maps, check a tag's parent
 * class against allowed names, and set properties on a parent tag. Nested SimpleTagSupport classes
 * stand in for compiled tag files. childOf links a plain tag to such a parent, which is then
 * handed to the helper with setTag.
 */
package velvinor.web.components.ui.util;

import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import junit.framework.TestCase;

import org.springframework.mock.web.MockPageContext;

public class UiUtilTest extends TestCase {

	/** a tag file's class as Jasper names it */
	public static class panel_tag extends SimpleTagSupport {
		private String title;

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}
	}

	/** the class of tag file grid_panel: Jasper writes its "_" as "_5F" */
	public static class _grid5Fpanel extends SimpleTagSupport {
	}

	private static SimpleTagSupport childOf(SimpleTagSupport parent) {
		SimpleTagSupport child = new SimpleTagSupport();
		child.setParent(parent);
		return child;
	}

	/**
	 * Ten attributes go in. "skip" is excluded, and the two "on" names go to the events map,
	 * leaving seven config entries. Text is quoted (title 'it's', height '50%'), while 200, 3,
	 * true and save stay bare. The value's quote and newline come out escaped as \' and \r\n.
	 * heightStr is stored as height.
	 */
	public void testProcessTagAttributesMakesConfigAndEventMaps() throws Exception {
		MockPageContext page = new MockPageContext();
		page.setAttribute("title", "it's");
		page.setAttribute("value", "it's\nok");
		page.setAttribute("width", "200");
		page.setAttribute("heightStr", "50%");
		page.setAttribute("count", Integer.valueOf(3));
		page.setAttribute("hidden", "true");
		page.setAttribute("handler", "save");
		page.setAttribute("skip", "x");
		page.setAttribute("onClick", "save");
		page.setAttribute("onBeforeLoad", "function(){}");
		ProcessTagAttributes tag = new ProcessTagAttributes();
		tag.setJspContext(page);
		tag.setInclude("*");
		tag.setExclude("skip");
		tag.doTag();
		Map<?, ?> config = (Map<?, ?>) page.getAttribute("configMap");
		assertEquals("'it's'", config.get("title"));
		assertEquals("'it\\'s\\r\\nok'", config.get("value"));
		assertEquals("200", config.get("width"));
		assertEquals("'50%'", config.get("height"));
		assertEquals("3", config.get("count"));
		assertEquals("true", config.get("hidden"));
		assertEquals("save", config.get("handler"));
		assertEquals(7, config.size());
		Map<?, ?> events = (Map<?, ?>) page.getAttribute("eventsMap");
		// Events lose their "on" prefix and are lower-cased. A bare name like save becomes
		// window.save, and a function literal is kept as written.
		assertEquals("window.save", events.get("click"));
		assertEquals("function(){}", events.get("beforeload"));
		assertEquals(2, events.size());

		// include takes the names that contain it
		tag.setInclude("itl");
		tag.doTag();
		// The map is rebuilt on each doTag, so only title is left and none of the first run's
		// keys.
		assertEquals("[title]", ((Map<?, ?>) page.getAttribute("configMap")).keySet().toString());
	}

	/**
	 * The parent's class name must match one of the comma-separated names. The _grid5Fpanel class
	 * passes under "grid.panel" but not under "panel". A tag with no parent is refused as well.
	 */
	public void testParentValidationAcceptsOnlyListedParents() throws Exception {
		ParentValidation validation = new ParentValidation();
		validation.setTag(childOf(new panel_tag()));
		validation.setParentTags("form,panel");
		validation.doTag();
		validation.setTag(childOf(new _grid5Fpanel()));
		validation.setParentTags("grid.panel");
		validation.doTag();

		validation.setParentTags("panel");
		assertRefused(validation);
		validation.setTag(new SimpleTagSupport());
		assertRefused(validation);
	}

	private static void assertRefused(ParentValidation validation) throws Exception {
		try {
			validation.doTag();
			fail();
		} catch (JspException e) {
			// refused
		}
	}

	/**
	 * Without override the value is appended: "a" then "b" gives "ab". With override it replaces
	 * the old value.
	 */
	public void testSetParentPropertyAppendsOrOverrides() throws Exception {
		panel_tag panel = new panel_tag();
		panel.setTitle("a");
		SetParentProperty set = new SetParentProperty();
		set.setTag(childOf(panel));
		set.setProperty("title");
		set.setValue("b");
		set.doTag();
		assertEquals("ab", panel.getTitle());
		set.setValue("c");
		set.setOverride(true);
		set.doTag();
		assertEquals("c", panel.getTitle());

		panel.setTitle("a,");
		SetParentProperties props = new SetParentProperties();
		props.setTag(childOf(panel));
		props.setDynamicAttribute(null, "title", "b,");
		props.doTag();
		assertEquals("a,b,", panel.getTitle());
		props.setRemoveComma(true);
		// "a,b," with "b," appended and removeComma set ends as "a,b,b", with no trailing comma.
		props.doTag();
		assertEquals("a,b,b", panel.getTitle());
	}
}
