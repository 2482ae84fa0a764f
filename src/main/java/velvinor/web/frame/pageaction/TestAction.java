/*
 * Sample action that relays a submitted message and JavaScript method name back to the page.
 */
package velvinor.web.frame.pageaction;

import velvinor.web.core.action.VelvinorActionSupport;

public class TestAction extends VelvinorActionSupport {

    private static final long serialVersionUID = 6408346879156302292L;

    String message = null;

    String javascriptMethod = null;

    /**
     * Overrides the parent's message accessors so the message is held in this class's field.
     */
    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    public String getJavascriptMethod() {
        return javascriptMethod;
    }

    public void setJavascriptMethod(String javascriptMethod) {
        this.javascriptMethod = javascriptMethod;
    }

    /**
     * Hands javascriptMethod to the parent through setPageAction and always returns "success".
     */
    public String execute() {
        this.setMessage(message);
        this.setPageAction(javascriptMethod);
        return "success";
    }
}
