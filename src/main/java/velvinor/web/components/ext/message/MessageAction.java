/*
 * Action whose execute always fails, throwing an Exception with a fixed message.
 */
package velvinor.web.components.ext.message;

import com.opensymphony.xwork2.Action;

public class MessageAction implements Action {

	@Override
	public String execute() throws Exception {
		throw new Exception("测试异常消息!!!");
	}

}
