/*
 * Test list reference for the find-capable base class; it produces ten rows per page and writes
 * the page number back onto the result data.
 */
package velvinor.web.components.reference.impl;

import java.util.ArrayList;

import velvinor.web.components.reference.core.abstractreference.AbstractListFindReference;
import velvinor.web.components.reference.model.RefQueryCondition;
import velvinor.web.components.reference.model.data.RefListData;
import velvinor.web.components.reference.model.data.RefListField;

public class RefTest2 extends AbstractListFindReference {
    /**
     * 测试参照
     */
    private static final long serialVersionUID = 1L;

    public void refListData(RefQueryCondition condition, RefListData defineQueryData) {
        // The page written back is never below 1, because a request for page 0 is reported as page
        // 1. Row numbers still come from the requested page, so page 3 gives test30 to test39.
        if (condition.getPageNum() == 0) {
            defineQueryData.setPageNum(1);
        } else {
            defineQueryData.setPageNum(condition.getPageNum());
        }
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i++) {
            ValueModel value = new ValueModel();
            User user = new User();
            user.setName("test" + (i + 10 * condition.getPageNum()));
            value.setId("CODE" + (i + 10 * condition.getPageNum()));
            value.setUser(user);
            list.add(value);
        }
        defineQueryData.setData(list);
    }

    public void defineListData(RefListData defineQueryData) {
        RefListField field = new RefListField("user.name");
        field.setDisplayName("名称");
        field.setDisplayWidth(100);
        defineQueryData.addField(field);
        field = new RefListField("id");
        field.setDisplayName("编号");
        // Marks the id column as not usable as a find condition; the name column keeps the field's
        // default setting.
        field.setIsFindFieldCondition(false);
        field.setDisplayWidth(100);
        defineQueryData.addField(field);

    }
}
