/*
 * Base JSP tag: on start it resolves the key attribute to a value through TagUtil and asks the
 * subclass to render it. The resulting markup is printed to the page, and the tag body is always
 * skipped.
 */
package velvinor.web.components;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import velvinor.web.util.TagUtil;

public abstract class AbstractTag extends TagSupport{

	protected String key=null;
	private final static Log log=LogFactory.getLog(AbstractTag.class);
	public void setKey(String key){
		this.key=key;
	}
		
	protected TagUtil util=null;
	protected Object data=null;

	@Override
	public int doStartTag() throws JspException {
		
		super.doStartTag();   
		util=new TagUtil(pageContext);
		data=util.findExprValue(key);
		
		String out=getOutPut();
		if(out!=null){
			try {
				// A null result prints nothing, and a failed write is only logged, so the page
				// keeps rendering.
				pageContext.getOut().print(out);
			} catch (IOException e) {				
				log.error("pageContext.getOut().print",e);				
			}
		}
		
		return SKIP_BODY;
	}

	/**
	 * Drops the resolved value, key and helper so the tag holds nothing once the container
	 * releases it.
	 */
	@Override
	public void release() {
		super.release();
		data=null;
		key=null;
		util=null;
	}	
	
	/**abstract method getOutPut
	 */
	protected abstract String getOutPut();
	
	
}
