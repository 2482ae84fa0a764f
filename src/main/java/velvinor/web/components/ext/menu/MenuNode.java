/*
 * Contract shared by every menu item: attribute input, config text output, and parent and child
 * links that the abstract base keeps in step in both directions.
 */
package velvinor.web.components.ext.menu;

import java.util.List;

public interface MenuNode extends Comparable<Object> {
	public String getText();

	public void addAttribute(String name, Object value);

	public String toJSONString();

	public MenuNode getParent();

	public void addParent(MenuNode node);

	public void removeParent();

	public void addChildren(MenuNode node);

	public void addChildren(List<MenuNode> children);

	public void removeChildren(MenuNode node);

	public void clearChildren();

	public List<MenuNode> getChildren();
}
