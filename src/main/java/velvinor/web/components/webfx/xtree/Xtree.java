/*
 * Collects tree nodes in insertion order, either built one by one or pulled from beans by property
 * name. It only stores them: XtreeTag resolves parent links later, and ids are not checked for
 * duplicates.
 */
package velvinor.web.components.webfx.xtree;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import velvinor.web.util.DataFormat;

public class Xtree{
	private List<XtreeItem> treeData = new ArrayList<XtreeItem>();
	
	public List<XtreeItem> getTreeItemList(){
		return treeData;
	}
	
	public void addItem(XtreeItem item){
		treeData.add(item);
	}
	
	public void addItem(String id, String text, String parentId){
		addItem(id, text, parentId, null);
	}
	
	public void addItem(String id, String text, String parentId, String click){
		XtreeItem item = new XtreeItem(id, text, parentId);
		if(click != null){
			item.setClick(click);
		}
		treeData.add(item);
	}
	
	public void addItems(List<XtreeItem> items){
		for(XtreeItem item : items){
			addItem(item);
		}
	}
	
	/**
	 * Each object yields one node from three property names. A non-null click is a template whose
	 * "{id}", "{name}" and "{parentId}" are filled in per object, so "show('{id}')" becomes
	 * "show('3')" for id "3".
	 */
	public void setData(List<?> objects, String idName, String textName, String parentIdName, String click){
		for(int i=0;i<objects.size();i++){
			Object o = objects.get(i);
			String id = DataFormat.getFormatValue(o, idName);
			String text = DataFormat.getFormatValue(o, textName);
			String parentId = DataFormat.getFormatValue(o, parentIdName);
			if(click != null){
				addItem(id, text, parentId,  StringUtils.replace(StringUtils.replace(StringUtils.replace(click, "{id}", id), "{name}", text), "{parentId}", parentId));
			}
			else{
				addItem(id, text, parentId);
			}
		}
	}
	
	public void setData(List<?> objects, String idName, String textName, String parentIdName){
		setData(objects, idName, textName, parentIdName, null);
	}
	
	public XtreeItem getTreeItem(int i){
		return treeData.get(i);
	}
	
	/**
	 * Scans the list linearly and returns the first node with that id, or null when none matches.
	 */
	public XtreeItem getTreeItem(String id){
		XtreeItem rtn = null;
		for(XtreeItem item : treeData){
			if(item.getId().equals(id)){
				rtn = item;
				break;
			}
		}
		return rtn;
	}
}
