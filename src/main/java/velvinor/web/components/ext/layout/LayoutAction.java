/*
 * Action whose execute does no work and always returns the result name "success".
 */
package velvinor.web.components.ext.layout;

import velvinor.web.core.action.VelvinorActionSupport;

/**
 * 页面标签Action
 * 
 * 
 */
public class LayoutAction extends VelvinorActionSupport {
	private static final long serialVersionUID = 5008842230363928735L;

	public String execute(){
		return "success";
	}
}
