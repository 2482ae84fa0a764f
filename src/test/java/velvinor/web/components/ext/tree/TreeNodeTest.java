/*
 * Checks the JSON of a tree node and its child.
 */
package velvinor.web.components.ext.tree;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TreeNodeTest {

	@Test
	public void nodeWithChildren() {
		TreeNode node = new TreeNode();
		node.setId("1");
		node.setText("one");
		node.setHref("h");
		node.setAttributes("name=x");
		TreeNode leaf = new TreeNode();
		leaf.setId("11");
		leaf.setText("leaf");
		leaf.setLeaf(true);
		node.addChildren(leaf);
		assertEquals("{id:\"1\", text:\"one\", leaf:false, href:\"h\", attributes:\"name=x\", "
				+ "children:[{id:\"11\", text:\"leaf\", leaf:true}]}", node.toJSONString());
	}
}
