/*
 * Turns the tag's inherited data value into a script that opens a modal dialog page. getMsg maps a
 * String, a Dialogbox or an Exception to a Dialogbox. getOutPut then builds the page path and
 * writes the message, title, state and model into a JavaScript array passed to
 * window.showModalDialog. Any other data type, or a null message, produces no markup. Text values
 * pass through escapeJavaScript before they are placed inside the script.
 */
package velvinor.web.components.dialogbox;

import javax.servlet.http.HttpServletRequest;

import velvinor.web.components.AbstractTag;

public class DialogboxTag extends AbstractTag {

	private static final long serialVersionUID = -8913300584567716689L;

	public DialogboxTag() {
		this.key = "message";
	}

	private String pagePath = "/components/dialogbox";

	public void setPagePath(String pagePath) {
		this.pagePath = pagePath;
	}

	/**
	 * Chooses the dialog from the type of data. NullPointerException is tested before Exception
	 * because it is a subclass, and its getMessage is often null. A plain String becomes an "info"
	 * dialog; unmatched types return null.
	 */
	private Dialogbox getMsg() {
		Dialogbox msg = null;
		if (this.data != null) {
			if (this.data instanceof String) {
				msg = new Dialogbox();
				msg.setMessage((String)this.data);
				msg.setTitle("info");
			}

			else if (this.data instanceof Dialogbox) {
				msg = (Dialogbox)this.data;
			}

			else if (this.data instanceof NullPointerException) {
				msg = new Dialogbox();
				msg.setMessage("NullPointerException");
				msg.setTitle("error");
				msg.setState(Dialogbox.STATE.ERROR);
			} else if (this.data instanceof Exception) {
				msg = new Dialogbox();
				msg.setMessage(((Exception)this.data).getMessage());
				if (msg.getMessage() == null) {
					msg.setMessage("unknow Exception");
				}
				msg.setTitle("error");
				msg.setState(Dialogbox.STATE.ERROR);
			}
		}
		return msg;

	}

	@Override
	public String getOutPut() {
		Dialogbox msg = this.getMsg();
		String msgString = null;
		if (msg != null && msg.getMessage() != null) {
			// Normalises the path to have one leading and one trailing slash and prefixes the
			// context path. For example, "components/dialogbox" with context "/app" becomes
			// "/app/components/dialogbox/", and "dialogbox.html" is then appended to it.
			String path = util.findString(pagePath);
			if (!path.startsWith("/")) {
				path = "/" + path;
			}

			if (!path.endsWith("/")) {
				path = path + "/";
			}
			if (pageContext.getRequest() instanceof HttpServletRequest) {
				path = ((HttpServletRequest)pageContext.getRequest()).getContextPath()
						+ path;
			}
			StringBuffer msgb = new StringBuffer("<script language='JavaScript' defer>");
			msgb.append("var msg = new Array(\"")
					.append(escapeJavaScript(msg.getMessage()));
			msgb.append("\",\"").append(escapeJavaScript(msg.getTitle()));
			// State and model are appended unquoted, because their toString gives numbers. For
			// example, an error message yields new Array("text","error",2,0).
			msgb.append("\",").append(msg.getState());
			msgb.append(",").append(msg.getModel()).append(");");
			msgb.append("window.showModalDialog('" + path
					+ "dialogbox.html',msg,'status:no;scroll:no;help:no');");
			msgb.append("</script>");
			msgString = msgb.toString();
		}
		return msgString;
	}

	private static String escapeJavaScript(String value) {
		// A dialog given without a title gets an empty one.
		if (value == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(value.length());
		for (char c : value.toCharArray()) {
			switch (c) {
				case '\\': sb.append("\\\\"); break;
				case '"': sb.append("\\\""); break;
				case '\'': sb.append("\\'"); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				case '<': sb.append("\\u003C"); break;
				case '>': sb.append("\\u003E"); break;
				case '&': sb.append("\\u0026"); break;
				case '\u2028': sb.append("\\u2028"); break;
				case '\u2029': sb.append("\\u2029"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

}
