/*
 * Action whose forward and source methods only return the result name "success".
 */
package velvinor.web.components.ext.form;

import velvinor.web.core.action.VelvinorActionSupport;

public class MoneyAction extends VelvinorActionSupport{

	public String forward() throws Exception{
		return "success";
	}
	public String source() throws Exception{
		return "success";
	}
}
