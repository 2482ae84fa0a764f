/*
 * Checks how menu nodes nest into JSON.
 */
package velvinor.web.components.ext.menu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MenuNodeTest {

	@Test
	public void nestedChildrenAreSubmenus() {
		MenuNode root = MenuNodeType.text.createMenuNode();
		MenuNode open = MenuNodeType.text.createMenuNode();
		MenuNode bold = MenuNodeType.checkbox.createMenuNode();
		root.addAttribute("text", "r");
		open.addAttribute("text", "o");
		bold.addAttribute("text", "b");
		open.addChildren(bold);
		root.addChildren(open);
		root.addChildren(MenuNodeType.separator.createMenuNode());
		assertEquals("{text:\"r\", items:[{text:\"o\", menu:{items:[{text:\"b\", checked:false}]}},'-']}",
				root.toJSONString());
	}
}
