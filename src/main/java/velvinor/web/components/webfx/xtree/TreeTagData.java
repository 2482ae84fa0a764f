/*
 * Supplies fixed sample trees for the tree tag in two forms. getTree builds XtreeItem nodes
 * directly, linked by parent id, with "5" as the root and "4" drawn as a checkbox. getTree2 builds
 * ValueModel beans of the same shape and lets Xtree.setData read each node's id, text and parent
 * id by property name.
 */
package velvinor.web.components.webfx.xtree;

import java.util.ArrayList;
import java.util.List;

public class TreeTagData {

	public static List<XtreeItem> getTree(){ //tree tag test data;
		List<XtreeItem> list = new ArrayList<XtreeItem>();
		XtreeItem item = new XtreeItem("1", "aaa", "5");
		list.add(item);
		
		item = new XtreeItem("2", "bb", "3");
		list.add(item);
		
		item = new XtreeItem("3", "cc", "1");
		list.add(item);
		
		item = new XtreeItem("4", "dd", "5");
		item.setIsCheckBox(true);
		list.add(item);
		
		item = new XtreeItem("5", "root", null);
		item.setIsRoot(true);
		list.add(item);
		
		return list;
	}
	
	public static Xtree getTree2(){
		List<ValueModel> list = new ArrayList<ValueModel>();
		
		ValueModel model = new ValueModel();
		model.setId("1");
		model.setPid("5");
		User user = new User();
		user.setName("aaa2");
		model.setUser(user);
		list.add(model);
		
		model = new ValueModel();
		model.setId("2");
		model.setPid("3");
		user = new User();
		user.setName("bb2");
		model.setUser(user);
		list.add(model);
		
		model = new ValueModel();
		model.setId("3");
		model.setPid("1");
		user = new User();
		user.setName("cc2");
		model.setUser(user);
		list.add(model);
		
		model = new ValueModel();
		model.setId("4");
		model.setPid("5");
		user = new User();
		user.setName("dd2");
		model.setUser(user);
		list.add(model);
		
		model = new ValueModel();
		model.setId("5");
		user = new User();
		user.setName("root2");
		model.setUser(user);
		list.add(model);
		
			
		Xtree rtn = new Xtree();
		// The text path "user.name" reaches into the nested User, so node texts come out as
		// "aaa2", "bb2" and so on.
		rtn.setData(list, "id", "user.name", "pid");
		rtn.getTreeItem("5").setIsRoot(true);
		return rtn;
	}
}
