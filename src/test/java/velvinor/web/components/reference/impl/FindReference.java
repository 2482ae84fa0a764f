package velvinor.web.components.reference.impl;

import velvinor.web.components.reference.core.ReferenceException;
import velvinor.web.components.reference.core.abstractreference.AbstractListFindReference;
import velvinor.web.components.reference.model.IRefField;
import velvinor.web.components.reference.model.RefQueryCondition;
import velvinor.web.components.reference.model.data.RefListData;
import velvinor.web.components.reference.model.data.RefListField;

/**
 * Test find reference over an integer column AGE: its one row holds the where string that its
 * query would run with.
 */
public class FindReference extends AbstractListFindReference {

	public void defineListData(RefListData refListData) {
		RefListField field = new RefListField("AGE");
		field.setDataType(IRefField.FileType_Integer);
		refListData.addField(field);
	}

	public void refListData(RefQueryCondition condition, RefListData refListData) throws ReferenceException {
		refListData.setPageNum(1);
		try {
			refListData.getFieldByName("AGE").add(getAllWhereStr());
		} catch (Exception e) {
			throw new ReferenceException(e);
		}
	}
}
