/*
 * Test tree reference for the auto-expanding base class, which loads the tree level by level.
 * refTreeDataInit supplies the two top-level nodes. refTreeDataExpand supplies the children of the
 * node whose id it is given, so a node's children are only added when that node is expanded.
 * defineTreeData declares five columns and assigns the tree roles by column name.
 */
package velvinor.web.components.reference.impl;

import velvinor.web.components.reference.core.abstractreference.AbstractTreeAutoReference;
import velvinor.web.components.reference.model.RefQueryCondition;
import velvinor.web.components.reference.model.data.RefTreeData;
import velvinor.web.components.reference.model.data.RefTreeField;

public class RefTest4 extends AbstractTreeAutoReference{
	/**
	 * 测试动态树参照
	 */
	private static final long serialVersionUID = 5897612192230984045L;
	
	/**
	 * Adds only the two root rows, each with a null parent id. test1 has folder value "true" and
	 * test2 has "false".
	 */
	public void refTreeDataInit(RefQueryCondition condition, RefTreeData refQDS) {
		refQDS.getFieldByName("name").add("test1");
		refQDS.getFieldByName("id").add("1");
		refQDS.getFieldByName("pid").add(null);
		refQDS.getFieldByName("flag").add("true");
		refQDS.getFieldByName("folder").add("true");

		refQDS.getFieldByName("name").add("test2");
		refQDS.getFieldByName("id").add("2");
		refQDS.getFieldByName("pid").add(null);
		refQDS.getFieldByName("flag").add("false");
		refQDS.getFieldByName("folder").add("false");
	}

	public void refTreeDataExpand(RefQueryCondition condition,
			RefTreeData refQDS, String parentId) {
		// parentId must not be null, since equals is called on it. Only ids "1" and "1.1" yield
		// children; any other id adds no rows, so expanding "1.2" returns nothing.
		if(parentId.equals("1")){
			refQDS.getFieldByName("name").add("test1.1");
			refQDS.getFieldByName("id").add("1.1");
			refQDS.getFieldByName("pid").add("1");
			refQDS.getFieldByName("flag").add(null);
			refQDS.getFieldByName("folder").add("true");

			refQDS.getFieldByName("name").add("test1.2");
			refQDS.getFieldByName("id").add("1.2");
			refQDS.getFieldByName("pid").add("1");
			refQDS.getFieldByName("flag").add("true");
			refQDS.getFieldByName("folder").add("false");
		}

		if(parentId.equals("1.1")){
			refQDS.getFieldByName("name").add("test1.1.1");
			refQDS.getFieldByName("id").add("1.1.1");
			refQDS.getFieldByName("pid").add("1.1");
			refQDS.getFieldByName("flag").add(null);
			refQDS.getFieldByName("folder").add("false");
		}
	}

	/**
	 * 定义树型字段
	 */
	public void defineTreeData(RefTreeData defineTreeData) {
		RefTreeField field = new RefTreeField("name");
		defineTreeData.addField(field);
		
		field = new RefTreeField("id");
		defineTreeData.addField(field);
		
		field = new RefTreeField("pid");
		defineTreeData.addField(field);
		
		field = new RefTreeField("flag");
		defineTreeData.addField(field);

		field = new RefTreeField("folder");
		defineTreeData.addField(field);
		
		// Roles are assigned by column name here, not by index as in RefTest3.
		defineTreeData.setTreeIdName("id");
		defineTreeData.setTreeFieldName("name");
		defineTreeData.setTreeParentIdName("pid");
		defineTreeData.setSelectedFlag("flag");
		defineTreeData.setTreeIsFolder("folder");
	}

}
