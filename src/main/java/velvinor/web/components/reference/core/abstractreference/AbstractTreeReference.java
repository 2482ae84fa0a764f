/*
 * Builds tree-shaped reference data on top of AbstractReference. defineQueryData creates a
 * RefTreeData and lets the subclass declare its fields through defineTreeData. It rejects the
 * setup unless the id, display and parent-id column indexes are set. refData then hands that same
 * object to the subclass's refTreeData to be filled with rows, and formatData turns each row's
 * parent id into the row index of its parent. defineQueryData must therefore run before refData
 * and formatData.
 */
package velvinor.web.components.reference.core.abstractreference;

import java.util.ArrayList;

import velvinor.web.components.reference.core.ReferenceException;
import velvinor.web.components.reference.model.IRefData;
import velvinor.web.components.reference.model.IRefField;
import velvinor.web.components.reference.model.RefQueryCondition;
import velvinor.web.components.reference.model.data.RefTreeData;

public abstract class AbstractTreeReference extends AbstractReference {

    /**
     * Final so every tree reference runs the same checks: the id, display and parent-id indexes
     * are tested in that order, and the first one still below zero stops the setup with a
     * ReferenceException.
     */
    public final void defineQueryData() throws ReferenceException {
        defineQueryData = new RefTreeData(3);
        defineTreeData((RefTreeData) defineQueryData);
        if (((RefTreeData) defineQueryData).getTreeIdName() < 0) {
            throw new ReferenceException("请指定tree的id");
        }
        if (((RefTreeData) defineQueryData).getTreeFieldName() < 0) {
            throw new ReferenceException("请指定tree的显示列");
        }
        if (((RefTreeData) defineQueryData).getTreeParentIdName() < 0) {
            throw new ReferenceException("请指定tree的上级id");
        }
    }

    /**
     * 定义Tree数据
     *
     * @param defineQueryData 查询数据结构
     * @throws ReferenceException
     */
    public abstract void defineTreeData(RefTreeData defineQueryData)
            throws ReferenceException;

    /**
     * Casts the shared defineQueryData, so this relies on defineQueryData having already replaced
     * it with a RefTreeData.
     */
    public void refData(RefQueryCondition condition) throws ReferenceException {
        refTreeData(condition, (RefTreeData) defineQueryData);
    }

    /**
     * 获取查询数据
     *
     * @param condition   查询条件
     * @param defineQueryData 显示数据
     * @throws ReferenceException
     */
    public abstract void refTreeData(RefQueryCondition condition,
                                     RefTreeData defineQueryData) throws ReferenceException;

    /**
     * 获取数据
     *
     * @return 显示数据
     */
    public final IRefData getData() throws ReferenceException {
        return super.getData();
    }

    public void formatData(IRefData oData) {

        // 记录数
        int iNumOfRecords = 0;
        // 检查数据
        if (oData.getFields() != null) {
            // The record count is taken from the first field's size, and every other column is
            // read with the same row indexes, so each field must hold one value per row.
            iNumOfRecords = ((IRefField) oData.getFields().get(0)).size();
        }
        // Parent indexes are built only when there are rows and all three column indexes fall
        // inside the field list; otherwise the data is left unchanged.
        if (iNumOfRecords > 0 && ((RefTreeData) oData).getTreeFieldName() >= 0
                && ((RefTreeData) oData).getTreeFieldName() < oData.getFields().size()
                && ((RefTreeData) oData).getTreeIdName() >= 0
                && ((RefTreeData) oData).getTreeIdName() < oData.getFields().size()
                && ((RefTreeData) oData).getTreeParentIdName() >= 0
                && ((RefTreeData) oData).getTreeParentIdName() < oData.getFields().size()) {

            int[] pid = new int[iNumOfRecords];

            String[] id = new String[iNumOfRecords];
            String[] parentId = new String[iNumOfRecords];

            // 获取主键和父主键
            for (int i = 0; i < id.length; i++) {
                // Id and parent-id values are cast to String, so those columns must hold strings
                // or null.
                id[i] = (String) ((IRefField) ((RefTreeData) oData).getFields().get(
                        ((RefTreeData) oData).getTreeIdName())).get(i);
            }
            for (int i = 0; i < parentId.length; i++) {
                parentId[i] = (String) ((IRefField) ((RefTreeData) oData).getFields().get(
                        ((RefTreeData) oData).getTreeParentIdName())).get(i);
            }

            // 设置上级索引
            if (id != null && parentId != null) {
                // For each row, all rows are scanned for the first one whose id equals this row's
                // parent id. With duplicate ids the earliest wins, and a null or unmatched parent
                // id leaves -1. In RefTest3's data, row 2 (id "1.1", parent "1") gets 0. The scan
                // costs n*n comparisons.
                for (int i = 0; i < iNumOfRecords; i++) {
                    pid[i] = -1;
                    for (int j = 0; j < iNumOfRecords; j++) {
                        if (id[j] != null && parentId[i] != null && id[j].equals(parentId[i])) {
                            pid[i] = j;
                            break;
                        }
                    }
                }
                // -1 is stored as null, so root rows carry no parent index in the list set on the
                // data.
                ArrayList<Long> tmp = new ArrayList<Long>();
                for (int i = 0; i < pid.length; i++) {
                    if (pid[i] == -1) {
                        tmp.add(null);
                    } else {
                        tmp.add(new Long(pid[i]));
                    }
                }
                ((RefTreeData) oData).setTreeParentIndexList(tmp);
            }

        }

    }
}
