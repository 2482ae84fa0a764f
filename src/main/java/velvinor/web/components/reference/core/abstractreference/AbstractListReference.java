/*
 * Base for plain list references: defineQueryData builds a RefListData(1) for the subclass to
 * define, refData passes that object to refListData to fill, and formatData sets alignment, width
 * and label per field. Unlike the find version, it adds no find filter and no page check.
 */
package velvinor.web.components.reference.core.abstractreference;

import velvinor.web.components.reference.core.ReferenceException;
import velvinor.web.components.reference.model.IRefData;
import velvinor.web.components.reference.model.RefQueryCondition;
import velvinor.web.components.reference.model.data.RefListData;
import velvinor.web.components.reference.model.data.RefListField;

/**
 * 自动表格（列表式）参照抽象类
 * 
 */
public abstract class AbstractListReference extends AbstractReference {
      /**
       * 根据refQueryCondition获取初始化数据
       * 
       * @return IRefData
       */
      @Override
    public final IRefData getData() throws ReferenceException {
            // This is declared final so subclasses cannot change the base order of checks: the
            // condition is required, the definition is built lazily, and then refData runs.
            return super.getData();
      }
      /**
       * 格式化数据，设置对齐方式、缺省宽度、缺省名称
       * 
       * @param refQueryData
       *            IRefData
       */
    public void formatData(IRefData refQueryData) {
            // Alignment by data type: text and unknown types go left, types 2–4 go right, and
            // types 5–8 go center.
            RefListField<Object> tmpField = null;
            if (refQueryData.getFields() == null)
                  return;
            for (int i = 0; i < refQueryData.getFields().size(); i++) {
            	// The cast assumes every field is a RefListField.
            	tmpField = (RefListField<Object>) refQueryData.getFields().get(i);
                  switch (tmpField.getDataType()) {
                  case 1:
                	  tmpField.setAlign("left");
                        break;
                  case 2:
                	  tmpField.setAlign("right");
                        break;
                  case 3:
                	  tmpField.setAlign("right");
                        break;
                  case 4:
                	  tmpField.setAlign("right");
                        break;
                  case 5:
                	  tmpField.setAlign("center");
                        break;
                  case 6:
                	  tmpField.setAlign("center");
                        break;
                  case 7:
                	  tmpField.setAlign("center");
                        break;
                  case 8:
                	  tmpField.setAlign("center");
                        break;
                  default:
                	  tmpField.setAlign("left");
                        break;
                  }
                  // A width of zero or less defaults to 64, and a null display name falls back to
                  // the field name.
                  if (tmpField.getDisplayWidth() <= 0)
                	  tmpField.setDisplayWidth(64);
                  if (tmpField.getDisplayName() == null)
                	  tmpField.setDisplayName(tmpField.getFieldName());
            }
      }
      /**
       * 定义参照的初始化数据，用户只需要定义字段名、缺省宽度、缺省名称、数据类型
       * 
       * @param defineQueryData
       *            列表数据对象
       */
      public abstract void defineListData(RefListData defineQueryData)
                  throws ReferenceException;
      /**
       * 创建列表数据对象，并交由defineListData定义
       */
      @Override
      public void defineQueryData() throws ReferenceException {
            // This passes 1 to the constructor, where the find variant passes 2. The new object is
            // stored in the field before the subclass defines it.
            defineQueryData = new RefListData(1);
            defineListData((RefListData) defineQueryData);
      }
      /**
       * 根据refQueryCondition获取数据
       * 
       * @param refQueryCondition
       *            查询条件
       */
      public abstract void refListData(RefQueryCondition refQueryCondition,
                  RefListData refListData) throws ReferenceException;
      /**
       * 根据refQueryCondition获取数据
       * 
       * @param refQueryCondition
       *            查询条件
       */
      @Override
    public void refData(RefQueryCondition refQueryCondition)
                  throws ReferenceException {
            // The subclass fills rows into the shared defineQueryData.
            refListData(refQueryCondition, (RefListData) defineQueryData);
      }
}
