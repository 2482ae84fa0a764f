package velvinor.web.components.reference.core;

import velvinor.web.components.reference.model.IRefData;
import velvinor.web.components.reference.model.RefQueryCondition;

public interface IReference { 
	/**
	 * 
	 * @param refQueryCondition
	 */
	public void setRefQueryCondition(RefQueryCondition refQueryCondition);
	
	/**
	 * 
	 * @return IRefData
	 * @throws ReferenceException
	 */
	public IRefData getData() throws ReferenceException;
	/**
	 * 
	 * @return IRefData
	 * @throws ReferenceException
	 */	
	public IRefData getDefineQueryData() throws ReferenceException;
	
	/**
	 * 
	 * @param refData
	 */
	public void formatData(IRefData refData);	
}
