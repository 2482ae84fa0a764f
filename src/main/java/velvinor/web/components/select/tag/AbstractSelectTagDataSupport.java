/*
 * Base class for classes that supply the options of a data-driven select. A subclass implements
 * getSelectListItems, and callers use selectListItems, which turns any exception into a log entry
 * and a null result. The page context must be set before getBean or getApplicationContext is
 * called, because both reach the Spring web application context through its servlet context.
 */
package velvinor.web.components.select.tag;

import java.util.List;

import javax.servlet.jsp.PageContext;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public abstract class AbstractSelectTagDataSupport {
	/**
	 * Static, so setSelectTagPath changes the package name for every later caller in the class
	 * loader, not for one instance; SelectData replaces it with a context init parameter while it
	 * still holds this initial value.
	 */
	private static String SELECTDATAIMPL = "velvinor.web.components.select.tag";
	
	public static String getSelectTagPath() {
		return SELECTDATAIMPL;
	}
	
	public static void setSelectTagPath(String selectTagPath) {
		SELECTDATAIMPL = selectTagPath;
	}	
	
	protected abstract List<SelectListItem> getSelectListItems(String where) throws Exception;
	
	private static final Log LOG = LogFactory.getLog(AbstractSelectTagDataSupport.class);
	
	private PageContext pageContext;
	
	public List<SelectListItem> selectListItems(String where) {		
		List<SelectListItem> rtn = null;
		try {
			rtn = getSelectListItems(where);
		} catch (Exception e) {
			// Only the message is logged, not the stack trace, and rtn stays null, so callers must
			// handle a null list.
			LOG.error("error" + e.getMessage());
		}
		return rtn;		
	}

	public final void setPageContext(PageContext pageContext) {
		this.pageContext = pageContext;
	}
		
	public PageContext getPageContext() {
		return pageContext;
	}	
	
	public final Object getBean(String name) {
		return getApplicationContext().getBean(name);
	}
	
	public final ApplicationContext getApplicationContext() {
		return WebApplicationContextUtils.getWebApplicationContext(pageContext.getServletContext());
	}	
	
}
