/*
 * Base menu item that holds display attributes and a parent/children tree, and writes itself as a
 * menu config fragment. Attributes come in by name through addAttribute or by setter; addParent,
 * addChildren and removeChildren call one another so both link directions stay in step;
 * toJSONString writes the attributes, then recurses into the children.
 */
package velvinor.web.components.ext.menu;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractMenuNode implements MenuNode {

	/**
	 * Orders by sequence, giving 1, 0 or -1; sequences 2 and 5 give -1.
	 */
	public int compareTo(Object another) {
		AbstractMenuNode another_ = (AbstractMenuNode) another;
		return this.sequence > another_.sequence ? 1
				: this.sequence.intValue() == another_.sequence.intValue() ? 0 : -1;
	}

	private String text = "";
	private String href;
	private boolean disabled = false;
	private boolean hidden = false;
	private String icon;
	private String onClick;
	private String hrefTarget;

	private Integer sequence;

	private MenuNode parent = null;
	private List<MenuNode> children = new ArrayList<MenuNode>();

	/**
	 * Unknown names and null values are ignored; a value of the wrong type, such as a String for
	 * "disabled", throws ClassCastException.
	 */
	public void addAttribute(String name, Object value) {
		if ("text".equals(name) && value != null) {
			this.setText((String) value);
		}
		if ("href".equals(name) && value != null) {
			this.setHref((String) value);
		}
		if ("disabled".equals(name) && value != null) {
			this.setDisabled((Boolean) value);
		}
		if ("hidden".equals(name) && value != null) {
			this.setHidden((Boolean) value);
		}
		if ("icon".equals(name) && value != null) {
			this.setIcon((String) value);
		}
		if ("onClick".equals(name) && value != null) {
			this.setOnClick((String) value);
		}
		if ("hrefTarget".equals(name) && value != null) {
			this.setHrefTarget((String) value);
		}
	}

	/**
	 * Writes the literal body without braces; unset or false attributes are left out and onClick
	 * goes in unquoted as handler. Text "Open" with href "/a" gives text:"Open", href:"/a".
	 */
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append("text:\"").append(this.text).append("\"");
		if (this.href != null) {
			result.append(", href:\"").append(this.href).append("\"");
		}
		if (this.disabled) {
			result.append(", disabled:").append(this.disabled);
		}
		if (this.hidden) {
			result.append(", hidden:").append(this.hidden);
		}
		if (this.icon != null) {
			result.append(", icon:\"").append(this.icon).append("\"");
		}
		if (this.hrefTarget != null) {
			result.append(", hrefTarget:\"").append(this.hrefTarget).append(
					"\"");
		}
		if (this.onClick != null) {
			result.append(", handler:").append(this.onClick);
		}
		// A root node lists children as items:[...], a nested one as menu:{items:[...]}, so
		// submenus nest; each child supplies its own braces.
		if (this.getChildren().size() > 0) {
			if (this.parent == null) {
				result.append(", items:[");
			} else {
				result.append(", menu:{items:[");
			}

			for (int i = 0; i < this.getChildren().size(); i++) {
				if (i != 0) {
					result.append(",");
				}
				result.append(this.getChildren().get(i).toJSONString());
			}

			if (this.parent == null) {
				result.append("]");
			} else {
				result.append("]}");
			}
		}

		return result.toString();
	}

	public MenuNode getParent() {
		return parent;
	}

	/**
	 * Dropping node from the children first stops two nodes parenting each other. node.addChildren
	 * lists this and calls back here; that nested call reaches addChildren again, which finds this
	 * listed and stops.
	 */
	public void addParent(MenuNode node) {
		if (node != null && !node.equals(this.parent) && !node.equals(this)) {
			this.removeChildren(node);
			this.removeParent();
			node.addChildren(this);
			this.parent = node;
		}
	}

	/**
	 * The parent's removeChildren calls back here, but this is already off its list, so the
	 * recursion ends.
	 */
	public void removeParent() {
		if (this.parent != null) {
			this.parent.removeChildren(this);
			this.parent = null;
		}
	}

	public void addChildren(MenuNode node) {
		if (node != null && !node.equals(this) && !children.contains(node)) {
			node.removeParent();
			this.children.add(node);
			node.addParent(this);
		}
	}

	public void addChildren(List<MenuNode> children) {
		if (children != null) {
			for (MenuNode child : children) {
				this.addChildren(child);
			}
		}
	}

	/**
	 * Removing first makes the callback from removeParent fail the contains check.
	 */
	public void removeChildren(MenuNode node) {
		if (this.children.contains(node)) {
			this.children.remove(node);
			node.removeParent();
		}
	}

	/**
	 * Iterates a copy because each removeChildren shrinks the live list.
	 */
	public void clearChildren() {
		List<MenuNode> temp = new ArrayList<MenuNode>(this.getChildren());
		for (int i = 0; i < temp.size(); i++) {
			this.removeChildren(temp.get(i));
		}
	}

	public List<MenuNode> getChildren() {
		return children;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getHref() {
		return href;
	}

	public void setHref(String href) {
		this.href = href;
	}

	public boolean isDisabled() {
		return disabled;
	}

	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}

	public boolean isHidden() {
		return hidden;
	}

	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getOnClick() {
		return onClick;
	}

	public void setOnClick(String onClick) {
		this.onClick = onClick;
	}

	public String getHrefTarget() {
		return hrefTarget;
	}

	public void setHrefTarget(String hrefTarget) {
		this.hrefTarget = hrefTarget;
	}

	public Integer getSequence() {
		return sequence;
	}

	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}

}
