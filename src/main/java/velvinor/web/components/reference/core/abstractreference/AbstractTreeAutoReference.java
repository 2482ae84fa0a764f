/*
 * Tree reference: defineQueryData builds a RefTreeData(4) and, after the subclass defines it,
 * requires the id, display, parent-id and folder column indexes to be set. refData calls
 * refTreeDataInit when the condition has no parent id and refTreeDataExpand otherwise. formatData
 * links each row to the row of its parent. Helper methods give the SQL column names for the id and
 * parent id, and the parent condition.
 */
package velvinor.web.components.reference.core.abstractreference;

import java.math.BigDecimal;
import java.util.ArrayList;

import velvinor.web.components.reference.core.ReferenceException;
import velvinor.web.components.reference.model.IRefData;
import velvinor.web.components.reference.model.IRefField;
import velvinor.web.components.reference.model.RefQueryCondition;
import velvinor.web.components.reference.model.data.RefTreeData;
import velvinor.web.util.DataFormat;

/**
 * 自动树形参照抽象类
 * 
 */
public abstract class AbstractTreeAutoReference extends AbstractReference {
      /**
       * 格式化数据，计算每一行的父节点行号
       * 
       * @param refQueryData
       *            IRefData
       */
      public void formatData(IRefData refQueryData) {
            // The row count is the size of the first field, so every field column must hold the
            // same number of rows.
            int count = 0;
            RefTreeData refTreeData = null;
            if (refQueryData.getFields() != null)
                  count = ((IRefField) refQueryData.getFields().get(0)).size();
            refTreeData = (RefTreeData) refQueryData;
            // If there are no rows or any tree column index is out of range, it returns without
            // setting a parent list.
            if (count <= 0 || refTreeData.getTreeFieldName() < 0
                        || refTreeData.getTreeFieldName() >= refTreeData.getFields()
                                    .size())
                  return;
            if (refTreeData.getTreeIdName() < 0
                        || refTreeData.getTreeIdName() >= refTreeData.getFields()
                                    .size())
                  return;
            if (refTreeData.getTreeParentIdName() < 0
                        || refTreeData.getTreeParentIdName() >= refTreeData.getFields()
                                    .size())
                  return;
            int[] treeParentIndex = new int[count];
            String[] treeID = new String[count];
            String[] treeParentID = new String[count];
            // The id and parent-id values are cast to String, so those columns must hold String
            // values.
            for (int i = 0; i < treeID.length; i++) {
                  treeID[i] = (String) ((IRefField) refTreeData.getFields()
                              .get(refTreeData.getTreeIdName())).get(i);
            }
            for (int i = 0; i < treeParentID.length; i++) {
                  treeParentID[i] = (String) ((IRefField) refTreeData.getFields()
                              .get(refTreeData.getTreeParentIdName())).get(i);
            }
            if (treeID == null || treeParentID == null)
                  return;
            // Each row gets the index of the first row whose id equals its parent id, or -1 when
            // the parent id is null or not found. The search is quadratic in the row count.
            // Example: ids A, B, C with parents null, A, A give [-1, 0, 0].
            for (int i = 0; i < count; i++) {
                  treeParentIndex[i] = -1;
                  for (int j = 0; j < count; j++) {
                        if (treeID[j] == null || treeParentID[i] == null)
                              continue;
                        if (treeID[j].equals(treeParentID[i])) {
                              treeParentIndex[i] = j;
                              break;
                        }
                  }
            }
            // Rows with no parent (-1) are stored as null, so the example gives [null, 0, 0].
            ArrayList<Long> tmp = new ArrayList<Long>();
            for (int i = 0; i < treeParentIndex.length; i++) {
                  if (treeParentIndex[i] == -1)
                        tmp.add(null);
                  else
                        tmp.add(new Long(treeParentIndex[i]));
            }
            refTreeData.setTreeParentIndexList(tmp);
      }
      /**
       * 创建树形数据对象，交由defineTreeData定义并校验
       */
      @Override
      public final void defineQueryData() throws ReferenceException {
            // The object is stored before defineTreeData runs, so the subclass sets the column
            // indexes on the shared instance. The checks then reject any index left negative.
            defineQueryData = new RefTreeData(4);
            defineTreeData((RefTreeData) defineQueryData);
            if (((RefTreeData) defineQueryData).getTreeIdName() < 0)
                  throw new ReferenceException("请指定tree的id");
            if (((RefTreeData) defineQueryData).getTreeFieldName() < 0)
                  throw new ReferenceException("请指定tree的显示列");
            if (((RefTreeData) defineQueryData).getTreeParentIdName() < 0)
                  throw new ReferenceException("请指定tree的上级id");
            if (((RefTreeData) defineQueryData).getTreeIsFolder() < 0)
                  throw new ReferenceException("请指定tree的描述叶子节点列");
      }
      /**
       * 定义参照的初始化数据，
       * 
       * @param defineQueryData
       *            树形数据对象
       */
      public abstract void defineTreeData(RefTreeData defineQueryData)
                  throws ReferenceException;
      /**
       * 根据refQueryCondition获取数据
       * 
       * @return IRefData
       */
      @Override
      public final IRefData getData() throws ReferenceException {
            // This is final, so tree references keep the base getData order.
            return super.getData();
      }
      /**
       * 获取上级id的where条件
       * 
       * @return java.lang.String
       */
      protected String getTreeIsFolderStr() {
            // This builds the parent-id condition for one tree level. It returns an empty string
            // when the folder column index is negative.
            String where = "";
            String fieldName = null;
            RefTreeData refTreeData = (RefTreeData) defineQueryData;
            if (!DataFormat.isEmpty(((IRefField) refTreeData.getFields().get(refTreeData.getTreeParentIdName())).getAboutTableField()))
                  fieldName = ((IRefField) refTreeData.getFields()
                              .get(refTreeData.getTreeParentIdName()))
                              .getAboutTableField();
            else
                  fieldName = ((IRefField) refTreeData.getFields()
                              .get(refTreeData.getTreeParentIdName()))
                              .getFieldName();
            if (refTreeData.getTreeIsFolder() >= 0) {
            	// For a text parent-id column, an empty parent id selects root rows whose parent
            	// is null or ''. Otherwise it selects rows equal to the quoted parent id, with
            	// single quotes doubled.
            	if (((IRefField)refTreeData.getFields().get(refTreeData.getTreeParentIdName())).getDataType()==
            		1) {
                  if (DataFormat.isEmpty(refQueryCondition.getTreeParentId()))
                        where = "(" + fieldName + " is null or " + fieldName + "='')";
                  else
                        where = fieldName + "='"
                                    + refQueryCondition.getTreeParentId().replaceAll("'", "''")
                                    + "'";
            	} else {
                      // For a non-text parent-id column, roots are rows whose parent is null or 0.
                      // Otherwise the trimmed id goes through BigDecimal, e.g. " 12 " gives =12;
                      // non-numeric text throws NumberFormatException.
                      if (DataFormat.isEmpty(refQueryCondition.getTreeParentId()))
                          where = "(" + fieldName + " is null or " + fieldName + "=0)";
                      else
                          where = fieldName + "=" + new BigDecimal(refQueryCondition.getTreeParentId().trim()).toPlainString();
            	}
            }
            return where;
      }
      /**
       * 获取树形表参照的ID列名
       * 
       * @return java.lang.String
       */
      public final String getTreeIDName() {
            // This returns the SQL column for the id: aboutTableField when set, otherwise the
            // field name.
            RefTreeData refTreeData = (RefTreeData) defineQueryData;
            if (!DataFormat.isEmpty(((IRefField) refTreeData.getFields().get(refTreeData
                        .getTreeIdName())).getAboutTableField()))
                  return ((IRefField) refTreeData.getFields()
                              .get(refTreeData.getTreeIdName())).getAboutTableField();
            else
                  return ((IRefField) refTreeData.getFields()
                              .get(refTreeData.getTreeIdName())).getFieldName();
      }
      /**
       * 获取树形表参照的父ID列名
       * 
       * @return java.lang.String
       */
      public final String getTreeParentIDName() {
            // This returns the SQL column for the parent id, chosen the same way as for the id.
            RefTreeData refTreeData = (RefTreeData) defineQueryData;
            if (!DataFormat.isEmpty(((IRefField) refTreeData.getFields()
                        .get(refTreeData.getTreeParentIdName()))
                        .getAboutTableField()))
                  return ((IRefField) refTreeData.getFields()
                              .get(refTreeData.getTreeParentIdName()))
                              .getAboutTableField();
            else
                  return ((IRefField) refTreeData.getFields()
                              .get(refTreeData.getTreeParentIdName()))
                              .getFieldName();
      }
      /**
       * 根据refQueryCondition初始化数据
       * 
       * @param refQueryCondition
       *            查询条件
       */
      public abstract void refTreeDataInit(
                  RefQueryCondition refQueryCondition, RefTreeData refTreeData)
                  throws ReferenceException;
      /**
       * 根据refQueryCondition展开选择的节点数据
       * 
       * @param refQueryCondition
       *            查询条件
       */
      public abstract void refTreeDataExpand(
                  RefQueryCondition refQueryCondition, RefTreeData refTreeData,
                  String treeParentId) throws ReferenceException;
      /**
       * 根据refQueryCondition获取数据
       * 
       * @param refQueryCondition
       *            查询条件
       */
      @Override
      public void refData(RefQueryCondition refQueryCondition)
                  throws ReferenceException {
            // An empty parent id means the first load of the tree; otherwise only the children of
            // that parent are fetched.
            if (DataFormat.isEmpty(refQueryCondition.getTreeParentId()))
                  refTreeDataInit(refQueryCondition, (RefTreeData) defineQueryData);
            else
                  refTreeDataExpand(refQueryCondition,
                              (RefTreeData) defineQueryData,
                              refQueryCondition.getTreeParentId());
      }
}
