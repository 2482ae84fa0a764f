/*
 * Web action with no logic: execute always returns the "success" result name.
 */
package velvinor.web.components.ext.menu;

import velvinor.web.core.action.VelvinorActionSupport;

public class MenuAction extends VelvinorActionSupport {

	private static final long serialVersionUID = 5008842230363928735L;

	public String execute() {
		return "success";
	}

}
