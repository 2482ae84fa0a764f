/*
 * Outputs the tag's data string inside a deferred script block, so the JavaScript it holds runs
 * once the page has loaded; empty data gives no output at all.
 */
package velvinor.web.components.pageaction;

import velvinor.web.components.AbstractTag;
import velvinor.web.util.DataFormat;

/**
 * 
 * 页面初始化时执行JavaScript代码
 * 
 */

public class PageActionTag extends AbstractTag
{
	private static final long serialVersionUID =  6766963171740652807L;

	public PageActionTag()
	{		
		key = "pageAction";	
	}
	
	protected String getOutPut()
	{

		String str = null;
		String pageAction = (String)data;
			
		if(DataFormat.isEmpty(pageAction))
			return null;	
		
		StringBuffer sb = new StringBuffer("<script language='JavaScript' defer>");
		sb.append(pageAction);
		// Ends the code with a semicolon so it closes as a statement even when the supplied code
		// has none.
		sb.append(";");
		sb.append("</script>");
		str = sb.toString();
		return str;
	}
}
