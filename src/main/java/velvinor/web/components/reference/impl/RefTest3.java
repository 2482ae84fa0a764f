/*
 * Test tree reference with a fixed, fully loaded tree. defineTreeData declares four columns and
 * maps the id, display, parent-id and flag roles to their positions. refTreeData then appends
 * eleven rows column by column. AbstractTreeReference.formatData links these rows into two roots
 * and their children through the parent-id column.
 */
package velvinor.web.components.reference.impl;

import velvinor.web.components.reference.core.abstractreference.AbstractTreeReference;
import velvinor.web.components.reference.model.RefQueryCondition;
import velvinor.web.components.reference.model.data.RefTreeData;
import velvinor.web.components.reference.model.data.RefTreeField;

public class RefTest3 extends AbstractTreeReference{
	/**
	 * 测试树型参照
	 */

	public void refTreeData(RefQueryCondition condition,RefTreeData defineQueryData){
		
		// Each record appends exactly one value to every column, which keeps the four columns the
		// same length; a row is the set of values at one position. Columns are looked up by the
		// names given in defineTreeData, so that method must run first.
		defineQueryData.getFieldByName("name").add("test1");
		defineQueryData.getFieldByName("id").add("1");
		// A null parent id marks a root: formatData finds no matching id and stores a null parent
		// index.
		defineQueryData.getFieldByName("pid").add(null);
		defineQueryData.getFieldByName("flag").add("true");

		defineQueryData.getFieldByName("name").add("test2");
		defineQueryData.getFieldByName("id").add("2");
		defineQueryData.getFieldByName("pid").add(null);
		defineQueryData.getFieldByName("flag").add("false");
		
		// Rows 2 to 9 have parent id "1", so formatData gives each of them parent index 0, the
		// position of test1.
		defineQueryData.getFieldByName("name").add("test1.1");
		defineQueryData.getFieldByName("id").add("1.1");
		defineQueryData.getFieldByName("pid").add("1");
		defineQueryData.getFieldByName("flag").add(null);

		defineQueryData.getFieldByName("name").add("test1.2");
		defineQueryData.getFieldByName("id").add("1.2");
		defineQueryData.getFieldByName("pid").add("1");
		defineQueryData.getFieldByName("flag").add("true");
		
		defineQueryData.getFieldByName("name").add("test1.3");
		defineQueryData.getFieldByName("id").add("1.3");
		defineQueryData.getFieldByName("pid").add("1");
		defineQueryData.getFieldByName("flag").add("true");
		
		defineQueryData.getFieldByName("name").add("test1.4");
		defineQueryData.getFieldByName("id").add("1.4");
		defineQueryData.getFieldByName("pid").add("1");
		defineQueryData.getFieldByName("flag").add("true");
		
		defineQueryData.getFieldByName("name").add("test1.5");
		defineQueryData.getFieldByName("id").add("1.5");
		defineQueryData.getFieldByName("pid").add("1");
		defineQueryData.getFieldByName("flag").add("true");
		
		defineQueryData.getFieldByName("name").add("test1.6");
		defineQueryData.getFieldByName("id").add("1.6");
		defineQueryData.getFieldByName("pid").add("1");
		defineQueryData.getFieldByName("flag").add("true");
		
		defineQueryData.getFieldByName("name").add("test1.7");
		defineQueryData.getFieldByName("id").add("1.7");
		defineQueryData.getFieldByName("pid").add("1");
		defineQueryData.getFieldByName("flag").add("true");
		
		defineQueryData.getFieldByName("name").add("test1.8");
		defineQueryData.getFieldByName("id").add("1.8");
		defineQueryData.getFieldByName("pid").add("1");
		defineQueryData.getFieldByName("flag").add("true");
		
		// The last row has parent id "2", so it gets parent index 1, the position of test2.
		defineQueryData.getFieldByName("name").add("test2.1");
		defineQueryData.getFieldByName("id").add("2.1");
		defineQueryData.getFieldByName("pid").add("2");
		defineQueryData.getFieldByName("flag").add(null);
	}
	/**
	 * 定义树型字段
	 */
	public void defineTreeData(RefTreeData defineTreeData){
		RefTreeField field = new RefTreeField("name");
		defineTreeData.addField(field);
		
		field = new RefTreeField("id");
		defineTreeData.addField(field);
		
		field = new RefTreeField("pid");
		defineTreeData.addField(field);
		
		field = new RefTreeField("flag");
		defineTreeData.addField(field);

		// Roles are set by column position, which matches the addField order above: name 0, id 1,
		// pid 2, flag 3.
		defineTreeData.setTreeIdName(1);
		defineTreeData.setTreeFieldName(0);
		defineTreeData.setTreeParentIdName(2);
		defineTreeData.setSelectedFlag(3);
		defineTreeData.setTreeIsFolder(4);
	}
}
