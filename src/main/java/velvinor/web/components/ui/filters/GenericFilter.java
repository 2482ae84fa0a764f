/*
 * Keeps the FilterConfig from init for subclasses and routes each call through doFilter. HTTP
 * pairs are cast and given to the subclass's doFilterInternal, which decides whether to continue
 * the chain. destroy drops the config, so filterConfig is null before init and after destroy.
 */
package velvinor.web.components.ui.filters;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Base of the project's filters. HTTP requests are handed to doFilterInternal; any other request
 * passes down the chain untouched.
 */
public abstract class GenericFilter implements Filter {

	protected FilterConfig filterConfig = null;

	public void init(FilterConfig config) {
		this.filterConfig = config;
	}

	public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		// Both the request and the response must be HTTP; a mixed pair goes down the chain
		// unfiltered.
		if (request instanceof HttpServletRequest && response instanceof HttpServletResponse) {
			doFilterInternal((HttpServletRequest) request, (HttpServletResponse) response, chain);
		} else {
			chain.doFilter(request, response);
		}
	}

	public abstract void doFilterInternal(HttpServletRequest request, HttpServletResponse response,
			FilterChain chain) throws IOException, ServletException;

	public void destroy() {
		filterConfig = null;
	}
}
