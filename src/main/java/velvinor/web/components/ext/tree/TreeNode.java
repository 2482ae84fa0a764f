package velvinor.web.components.ext.tree;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of an Ext tree. toJSONString writes it as the node config an Ext TreeLoader reads.
 */
public class TreeNode {
	private String id;
	private String text;
	private boolean leaf = false;
	private String href;
	/**
	 * Free text such as "name=x", written as a string member.
	 */
	private String attributes;
	private List<TreeNode> children = new ArrayList<TreeNode>();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public boolean isLeaf() {
		return leaf;
	}

	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}

	public String getHref() {
		return href;
	}

	public void setHref(String href) {
		this.href = href;
	}

	public String getAttributes() {
		return attributes;
	}

	public void setAttributes(String attributes) {
		this.attributes = attributes;
	}

	public List<TreeNode> getChildren() {
		return children;
	}

	public void addChildren(TreeNode node) {
		this.children.add(node);
	}

	/**
	 * id, text and leaf are always written, href and attributes only when set, and children only
	 * when there are some: a node without them that is not a leaf is loaded on expanding.
	 */
	public String toJSONString() {
		StringBuffer result = new StringBuffer();
		result.append("{id:\"").append(this.id).append("\"");
		result.append(", text:\"").append(this.text).append("\"");
		result.append(", leaf:").append(this.leaf);
		if (this.href != null) {
			result.append(", href:\"").append(this.href).append("\"");
		}
		if (this.attributes != null) {
			result.append(", attributes:\"").append(this.attributes).append("\"");
		}
		if (this.children.size() > 0) {
			result.append(", children:[");
			for (int i = 0; i < this.children.size(); i++) {
				if (i != 0) {
					result.append(",");
				}
				result.append(this.children.get(i).toJSONString());
			}
			result.append("]");
		}
		result.append("}");
		return result.toString();
	}
}
