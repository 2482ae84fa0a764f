/*
 * Renders a tree as a script block of WebFXTree calls, built from an Xtree or a plain list of
 * XtreeItem. getOutPut resolves the JavaScript variable name and the image path. getData then
 * orders the nodes through initData and getChilds, so every parent sits at a lower array index
 * than its children. A shared map from node id to that index lets each child pass its parent's
 * array slot to its constructor.
 */
package velvinor.web.components.webfx.xtree;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import velvinor.web.components.AbstractTag;
import velvinor.web.util.DataFormat;

public class XtreeTag extends AbstractTag {
	private static final long serialVersionUID = -5806680825884248045L;

	public XtreeTag(){
		key = "tree";
	} 

	/** tree name @required false @type string**/
	private String name = null;
	public void setName(String name) {
		this.name = name;
	}
	
	/** the root name @required false @type string**/
	private String rootName = null;
	public void setRootName(String rootName) {
		this.rootName = rootName;
	}
	
	/** the images path @required false @type string**/
	private String imagePath = "/components/webfx/xtree/images";
	public void setImagePath(String imagePath) {
		this.imagePath = imagePath;
	}

	/** the root click function @required false @type string**/
	private String rootClick = null;
	public void setRootClick(String rootClick) {
		this.rootClick = rootClick;
	}

	/** variable name **/
	private String varName = null;

	@Override
	protected String getOutPut() {
		// Any other data type leaves this null, and the tag then outputs null.
		List<XtreeItem> item = null;
		if(data instanceof Xtree){
			item = ((Xtree)data).getTreeItemList();
		}
		else if(data instanceof List){
			item = (List<XtreeItem>)data;
		}

		String out = null;
		if(item!=null && item.size()>0){
			if(DataFormat.isEmpty(name)){
				varName = key;
			}
			else{
				varName = util.findString(name);
			}
			// The path is normalised to start and end with a slash and is prefixed with the
			// context path, so "images" under context "/app" becomes "/app/images/".
			String path = util.findString(imagePath);
			if(!path.startsWith("/")){
				path = "/" + path;
			}
			if(!path.endsWith("/")){
				path = path + "/";
			}
			if(pageContext.getRequest() instanceof HttpServletRequest){
				path = ((HttpServletRequest)pageContext.getRequest()).getContextPath() + path;
			}
			StringBuffer treeb = new StringBuffer("<script>\n");
			treeb.append("webFXTreeConfig.setImageRoot(\"" + path + "\");\n");
			treeb.append("var " + varName + " = new Array();\n");
			treeb.append(getData(varName, item));
			// Slot 0 always holds the root, so writing and expanding it draws the whole tree.
			treeb.append("document.write(" + varName + "[0]);\n");
			treeb.append(varName + "[0].expand();\n;");
			treeb.append("</script>");
			out =  treeb.toString();
		}
		
		return out;
	}
	
	/**
	 * With the getTree sample, root "5" gets slot 0 and its children "1" and "4" get slots 1 and
	 * 2. Then "3" gets slot 3 and "2" gets slot 4, so node "2" is built with parent name[3].
	 */
	private StringBuffer getData(String name, List<XtreeItem> data){
		HashMap<String, String> hm = new HashMap<String, String>();
		StringBuffer sb = new StringBuffer();
		data = initData(new ArrayList<XtreeItem>(data), hm);
		for(int i=0;i<data.size();i++){
			XtreeItem item = data.get(i);
			// The root is a WebFXTree with no parent argument. Later nodes pass their parent's
			// slot, and checkbox nodes add the checked flag before it.
			if(i==0){
				sb.append(name + "[0]=new WebFXTree(").append(toJsHtmlStr(item.getText())).append(",")
						.append(toJsStr(item.getClick())).append(",").append(toJsStr(item.getId())).append(",")
						.append(item.getIsFolder()).append(",").append(toJsStr(item.getDblClick())).append(");\n");
			}
			else{
				if(item.getIsCheckBox()){
					sb.append(name + "[" + i + "]=new WebFXCheckBoxTreeItem(").append(toJsHtmlStr(item.getText())).append(",")
							.append(toJsStr(item.getClick())).append(",").append(toJsStr(item.getId())).append(",")
							.append(item.getIsFolder()).append(",").append(item.getChecked()).append(",")
							.append(name + "[" + hm.get(item.getParentId()) + "]").append(",")
							.append(toJsStr(item.getDblClick())).append(");\n");
				}
				else{
					sb.append(name + "[" + i + "]=new WebFXTreeItem(").append(toJsHtmlStr(item.getText())).append(",")
							.append(toJsStr(item.getClick())).append(",").append(toJsStr(item.getId()))
							.append(",").append(item.getIsFolder()).append(",").append(name + "[" + hm.get(item.getParentId()) + "]")
							.append(",").append(toJsStr(item.getDblClick())).append(");\n");
				}
			}
		}
		return sb;
	}
	
	/**
	 * Text goes through the HTML-aware formatter and other strings through formatToVar. A null
	 * value becomes the bare literal null.
	 */
	private String toJsHtmlStr(String value){
		if(value == null) return "null";
		return '\"' + DataFormat.formatToVarHtml(value) + '\"'; 
	}
	
	private String toJsStr(String value){
		if(value == null) return "null";
		return '\"' + DataFormat.formatToVar(value) + '\"'; 
	}
	
	/**
	 * Takes the first item marked root. It and every placed item are removed from the passed list,
	 * a copy that getData makes, so an Xtree or list renders the same each time. Items not
	 * reachable from the root stay there and are never rendered.
	 */
	private List<XtreeItem> initData(List<XtreeItem> data, HashMap<String, String> hm){
		List<XtreeItem> rtn = new ArrayList<XtreeItem>();
		String rootId = null;
		for(XtreeItem item : data){
			if(item.getIsRoot()){
				hm.put(item.getId(), String.valueOf(hm.size()));
				rtn.add(item);
				rootId = item.getId();
				data.remove(item);
				break;
			}
		}
		
		// Without a root item, a node with a null id, rootName text and rootClick is made. The
		// null key maps to slot 0, so items whose parent id matches null under DataFormat.equals
		// point at it.
		if(rootId == null){
			XtreeItem item = new XtreeItem(null,util.findString(rootName), null);
			item.setClick(util.findString(rootClick));
			rtn.add(item);
			hm.put(null, String.valueOf(hm.size()));
		}
		getChilds(data, rootId, rtn, hm);
		return rtn;
	}

	/**
	 * Appends all direct children of id before descending into any of them, so siblings get
	 * consecutive slots. Removal happens after the scan because removing from a list during
	 * for-each iteration throws ConcurrentModificationException.
	 */
	private void getChilds(List<XtreeItem> data, String id, List<XtreeItem> newData, HashMap<String, String> hm){
		List<XtreeItem> childs = new ArrayList<XtreeItem>();
		for(XtreeItem item : data){
			if(DataFormat.equals(id, item.getParentId())){
				childs.add(item);
				newData.add(item);
				hm.put(item.getId(), String.valueOf(hm.size()));
			}	
		}
		for(XtreeItem item : childs){
			data.remove(item);
		}
		for(XtreeItem item : childs){
			getChilds(data, item.getId(), newData, hm);
		}
	}

	@Override
	public void release() {
		super.release();
		name = null;
		rootName = null;
		rootClick = null;
		varName = null;
	}
}
