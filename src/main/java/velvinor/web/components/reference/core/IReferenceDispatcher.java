/*
 * Contract for dispatchers: from a request, return a key of the configured forward map.
 */
package velvinor.web.components.reference.core;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

public interface IReferenceDispatcher {
	public String dispatcher(HttpServletRequest request,ServletContext servletContext);
}
