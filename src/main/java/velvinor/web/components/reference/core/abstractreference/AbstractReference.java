/*
 * Holds the query condition and the data definition that all reference types share. getData
 * requires a condition set by setRefQueryCondition, builds the definition lazily through
 * getDefineQueryData, and then calls the subclass's refData to fill it. getSelectStr and
 * getAllWhereStr build SQL fragments from the fields and the condition. getBean looks up objects
 * in the application context of the condition's servlet context.
 */
package velvinor.web.components.reference.core.abstractreference;

import velvinor.core.service.Service;
import velvinor.core.spring.suport.factory.BeanFactoryUtils;
import velvinor.web.components.reference.core.IReference;
import velvinor.web.components.reference.core.ReferenceException;
import velvinor.web.components.reference.model.IRefData;
import velvinor.web.components.reference.model.IRefField;
import velvinor.web.components.reference.model.RefQueryCondition;
import velvinor.web.components.reference.util.ReferenceTools;

/**
 * 参照抽象类
 * 
 */
public abstract class AbstractReference implements IReference{
      /**
       * 获取所有的字段
       * 
       * @return java.lang.String
       */
      protected String getSelectStr() {
            // Each field becomes "column alias" when aboutTableField is set, e.g. fields CODE
            // (about T.CODE_NO) and NAME give "T.CODE_NO CODE,NAME". With no fields the result is
            // an empty string.
            String rtn = "";
            String tmpField = "";
            for (int i = 0; i < defineQueryData.getFields().size(); i++) {
                  if (((IRefField) defineQueryData
                              .getFields().get(i)).getAboutTableField() != null &&
                              !((IRefField) defineQueryData
                              .getFields().get(i)).getAboutTableField().trim()
                              .equals(""))
                        tmpField = ((IRefField) defineQueryData
                                    .getFields().get(i)).getAboutTableField() + " "
                                    + ((IRefField) defineQueryData
                                                .getFields().get(i)).getFieldName();
                  else
                        tmpField = ((IRefField) defineQueryData
                                    .getFields().get(i)).getFieldName();
                  if (i == 0)
                        rtn = tmpField;
                  else
                        rtn += "," + tmpField;
            }
            return rtn;
      }
      /**
       * 所有的where条件
       * 
       * @return java.lang.String
       * @throws Exception
       */
      protected String getAllWhereStr() throws Exception {
            // The other-where text from the condition comes first, then getWhere, joined with "
            // and ". The result is null when both are blank.
            String where = null;
            if (refQueryCondition.getRefOtherWhere() != null &&
                        !refQueryCondition.getRefOtherWhere().trim().equals(""))
                  where = refQueryCondition.getRefOtherWhere();
            // getWhere can be called up to three times here, so overrides should give the same
            // result on each call and have no side effects.
            if (getWhere(refQueryCondition, defineQueryData) != null &&
                        !getWhere(refQueryCondition, defineQueryData).trim()
                                    .equals("")) {
                  if (where != null && !where.equals(""))
                        where = where + " and "
                                    + getWhere(refQueryCondition, defineQueryData);
                  else
                        where = getWhere(refQueryCondition, defineQueryData);
            }
            return where;
      }
      /**
       * 所有的orderBy语句
       * 
       * @return java.lang.String
       */
      protected String getOrderBy() {
            // By default there is no ordering; subclasses override this to return one.
            return null;
      }
      /**
       * 获取where条件
       * 
       * @return java.lang.String
       * @throws ReferenceException
       */
      protected String getWhere(RefQueryCondition refQueryCondition,
                  IRefData refQueryData) throws ReferenceException {
            // By default there is no extra condition; subclasses override this hook.
            return null;
      }
      /**
       * 根据refDataCondition获取初始化数据
       * 
       * @return IRefData
       */
      public IRefData getData() throws ReferenceException {
            // setRefQueryCondition must be called before getData.
            if (refQueryCondition == null)
                  throw new ReferenceException("action传入的查询条件对象不能为空！");
            // The definition is built only once per instance, so later calls reuse it.
            defineQueryData = getDefineQueryData();
            if (defineQueryData == null)
                  throw new ReferenceException("defineQueryData不能为空！");
            refData(refQueryCondition);
            // If refData set the field to null, the definition is built again before it is
            // returned.
            if (defineQueryData == null)
                  defineQueryData = getDefineQueryData();
            return defineQueryData;
      }
      /**
       * 根据refQueryCondition获取数据
       * 
       * @param refQueryCondition
       *            查询条件
       */
      public abstract void refData(RefQueryCondition refQueryCondition)
                  throws ReferenceException;
      /**
       * 查询条件对象
       * 
       */
      protected RefQueryCondition refQueryCondition = null;
      /**
       * 获取spring管理的对象
       * 
       * @return Object
       */
      public final Object getBean(String name) {
    	  // This reads the servlet context from refQueryCondition, so it works only after
    	  // setRefQueryCondition.
    	  return ReferenceTools.getApplicationContext(refQueryCondition.getServletContext()).getBean(name);
      }
      
      public Object getBean(String name, Class<?> clazz) {
		return ReferenceTools.getApplicationContext(refQueryCondition.getServletContext()).getBean(name, clazz);
	}

	/**
       * 获取spring管理的服务对象
       * 
       * @return T
       */
      
    public <T extends Service> T getService(String name) {
        // The cast is unchecked: a wrong type shows up as a ClassCastException where the result is
        // assigned.
        return (T) BeanFactoryUtils.getBean(name);
    }     
      
      /**
       * 设置条件对象
       * 
       * @return void
       */
      public final void setRefQueryCondition(RefQueryCondition refQueryCondition) {
            this.refQueryCondition = refQueryCondition;
      }
      /**
       * 定义参照数据对象
       */
      protected IRefData defineQueryData = null;
      /**
       * 初始化数据定义
       * 
       * @return IRefData
       */
      public final IRefData getDefineQueryData() throws ReferenceException {
            // The definition is built only on the first call; after that the same object,
            // including any rows filled into it, is returned.
            if (defineQueryData == null)
                  defineQueryData();
            return defineQueryData;
      }
      /**
       * 初始化数据定义
       */
      public abstract void defineQueryData() throws ReferenceException;
}
