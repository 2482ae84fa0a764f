/*
 * Supplies tree nodes built in code. getNode returns one node, "root" when no id was set, with ten
 * generated children. getSynchNodeList builds a complete three-level tree in one call. execute and
 * newTreeData print to standard output and return fixed result names.
 */
package velvinor.web.components.ext.ajaxtree;

import java.util.ArrayList;
import java.util.List;

import velvinor.web.components.ext.tree.TreeNode;
import velvinor.web.core.action.VelvinorActionSupport;

public class TreeAction extends VelvinorActionSupport {

	static int count = 0;
	private static final long serialVersionUID = -2606292821083542120L;
	private String id;
	private String name;
	private TreeNode node;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String execute() {
		System.out.println(id);
		return "success";
	}

	/**
	 * Rebuilds the node field on every call. Child ids are random doubles turned into strings, so
	 * they differ between calls. Only the child at index 5 is a leaf. With no id set, each
	 * attributes value reads "name=null".
	 */
	public TreeNode getNode() {
		node = new TreeNode();
		if (id == null) {
			node.setId("root");
		} else {
			node.setId(id);
		}
		node.setText(node.getId());
		node.setLeaf(false);
		node.setHref("http://www.sina.com");
		node.setAttributes("name=" + id);
		for (int i = 0; i < 10; i++) {
			TreeNode child = new TreeNode();
			child.setId(String.valueOf(Math.random()));
			child.setText(child.getId());
			child.setLeaf(false);
			if (i == 5) {
				child.setLeaf(true);
			}
			child.setHref("http://www.sina.com");
			child.setAttributes("name=" + id);
			node.addChildren(child);
		}
		return node;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		System.out.println("name=" + name);
		this.name = name;
	}

	/**
	 * Returns a flat list that also contains the tree links, because every node is added both to
	 * the list and to its parent. The order is root, then for each branch its three leaves
	 * followed by the branch itself: 1 + 3 × 4 = 13 entries. The ids are "" for the root, "0" to
	 * "2" for branches, and "00" to "22" for leaves.
	 */
	public List<TreeNode> getSynchNodeList() {
		List<TreeNode> treeNodes = new ArrayList<TreeNode>();
		TreeNode treeNode = new TreeNode();
		treeNode.setId("");
		treeNode.setText("Velvinor");
		treeNode.setLeaf(false);
		treeNodes.add(treeNode);
		TreeNode parentNode = treeNode;
		for (int i = 0;i < 3;i++){
			treeNode = new TreeNode();
			treeNode.setId(String.valueOf(i));
			treeNode.setText("node"+String.valueOf(i));
			treeNode.setLeaf(false);
			parentNode.addChildren(treeNode);
			for (int j =0;j<3;j++){
				TreeNode childNode = new TreeNode();
				childNode.setId(treeNode.getId()+String.valueOf(j));
				childNode.setText("node"+childNode.getId());
				childNode.setHref("http://www.sina.com");
				childNode.setLeaf(true);
				treeNode.addChildren(childNode);	
				treeNodes.add(childNode);
			}
			treeNodes.add(treeNode);
		}
		return treeNodes;
	}

	public String newTreeData() {
		System.out.println("new");
		return "newTreeData";
	}
}
