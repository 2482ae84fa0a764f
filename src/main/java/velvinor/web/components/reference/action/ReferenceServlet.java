/*
 * Entry point for reference components. On init it loads settings from the servlet init parameters
 * and creates the dispatcher class they name. Every GET or POST is handed to that dispatcher,
 * whose result key is looked up in the configured forward map to find a page under the page path.
 * Before forwarding to that page, it stores the page folder with the context path in front as the
 * request attribute pagePath.
 */
package velvinor.web.components.reference.action;

import java.io.IOException;

import javax.servlet.Servlet;
import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import velvinor.web.components.reference.config.ConfigProvider;
import velvinor.web.components.reference.core.IReferenceDispatcher;

/**
 * 
 * web组件调度Servlet
 * 
 */
public class ReferenceServlet extends HttpServlet implements Servlet {
	private static final long serialVersionUID = 1L;

	private static final Log log = LogFactory.getLog(ReferenceServlet.class);

	/**
	 * Static, so only the first init that finds it null creates it; later inits keep the existing
	 * instance.
	 */
	private static IReferenceDispatcher dispatcher = null;

	public void init(ServletConfig config) throws ServletException {
		super.init(config);
		// Must run before the dispatcher is created, because the dispatcherClass init parameter
		// can replace the default class name.
		ConfigProvider.init(config);
		if (dispatcher == null) {
			try {				
				dispatcher = (IReferenceDispatcher)Class
					.forName(ConfigProvider.getReferenceConfig().getDispatcherClass()).newInstance();
			}
			catch (Exception e) {
				log.error(e);
				throw new ServletException("newInstance "
						+ ConfigProvider.getReferenceConfig().getDispatcherClass()
						+ " failed", e);
			}
		}
	}

	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		// GET is handled exactly like POST.
		doPost(request, response);
	}

	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException { 
			String forward = null;
			String result = dispatcher.dispatcher(request,this.getServletContext());
			// Example: with the default settings, a result of List gives
			// /components/reference/referencelist.jsp.
			forward = ConfigProvider.getReferenceConfig().getPagePath() + "/" + ConfigProvider.getReferenceConfig().getForward().get(result);
			// Adds a slash only when the page path lacks a leading one, so context /app and path
			// components/reference give /app/components/reference.
			if (ConfigProvider.getReferenceConfig().getPagePath().substring(0,1).equals("/"))
				request.setAttribute("pagePath", request.getContextPath() + ConfigProvider.getReferenceConfig().getPagePath());
			else 
				request.setAttribute("pagePath", request.getContextPath() + "/" +ConfigProvider.getReferenceConfig().getPagePath());
			try{
				request.getRequestDispatcher(forward).forward(request,response);
			}catch(ServletException e)
			{
				// Logs the failure and rethrows it so the container still sees it.
				log.error(e);
				throw e;
			} 
	}
}
