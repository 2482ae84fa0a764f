/*
 * List reference that declares name, age and birthday columns and fills each page with ten
 * generated User2 rows.
 */
package velvinor.web.components.reference.impl;

import java.util.ArrayList;
import java.util.Date;

import velvinor.web.components.reference.core.ReferenceException;
import velvinor.web.components.reference.core.abstractreference.AbstractListReference;
import velvinor.web.components.reference.model.RefQueryCondition;
import velvinor.web.components.reference.model.data.RefListData;
import velvinor.web.components.reference.model.data.RefListField;

/**
 * 简单的列表参照
 */
public class SimpleListReference extends AbstractListReference {

    public SimpleListReference() {
    }

    /**
     * Each of the three columns is added with a width of 200.
     */
    public void defineListData(RefListData data) throws ReferenceException {
        RefListField field = new RefListField("name");
        field.setDisplayName("姓名");
        field.setDisplayWidth(200);
        data.addField(field);
        field = new RefListField("age");
        field.setDisplayName("年龄");
        field.setDisplayWidth(200);
        data.addField(field);
        field = new RefListField("birthday");
        field.setDisplayName("生日");
        field.setDisplayWidth(200);
        data.addField(field);

    }

    /**
     * Ages run from 20 to 29, and every birthday is the current time. In the name, the page number
     * times ten is computed first, and then both numbers are appended as text, so row 3 on page 1
     * is named user310.
     */
    public void refListData(RefQueryCondition condition, RefListData data) throws ReferenceException {
        ArrayList list = new ArrayList();
        for (int i = 0; i < 10; i++) {
            User2 user = new User2();
            user.setName("user" + i+condition.getPageNum()*10);
            user.setAge(new Integer(i + 20));
            user.setBirthday(new Date());
            list.add(user);
        }
        data.setData(list);
    }

}
