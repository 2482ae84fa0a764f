/*
 * Test list reference that defines two columns and returns ten generated rows for each requested
 * page.
 */
package velvinor.web.components.reference.impl;

import java.util.ArrayList;

import velvinor.web.components.reference.core.abstractreference.AbstractListReference;
import velvinor.web.components.reference.model.RefQueryCondition;
import velvinor.web.components.reference.model.data.RefListData;
import velvinor.web.components.reference.model.data.RefListField;

public class RefTest extends AbstractListReference {
    /**
     * 测试参照
     */
    private static final long serialVersionUID = 1L;

    /**
     * Row numbers are offset by ten per page: page 2 gives names test20 to test29 and ids CODE20
     * to CODE29. The condition must not be null, since its page number is read.
     */
    public void refListData(RefQueryCondition condition, RefListData defineQueryData) {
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

    /**
     * The column names mirror the rows built in refListData: the name is set on each ValueModel's
     * User, and the id on the ValueModel itself.
     */
    public void defineListData(RefListData defineQueryData) {
        RefListField field = new RefListField("user.name");
        field.setDisplayName("名称");
        field.setDisplayWidth(100);
        defineQueryData.addField(field);
        field = new RefListField("id");
        field.setDisplayName("编号");
        field.setDisplayWidth(100);
        defineQueryData.addField(field);
    }

}
