package velvinor.web.components.ui.filters.cache;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import velvinor.web.components.ui.filters.GenericFilter;

/**
 * 此过滤器类设置对应response的缓存头信息
 */
public class CacheHeaderFilter extends GenericFilter {
	
	private static final int INVALID_EXPIRATION_TIME = -1;

	private int expirationMinutes = 60;

	@Override
	public void init(FilterConfig config) {
		super.init(config);
	}

	@Override

	public void doFilterInternal(
			HttpServletRequest request, HttpServletResponse response, FilterChain chain)
			throws IOException, ServletException {
		// Headers are set before the rest of the chain runs, and only while the response is
		// uncommitted: Jetty commits a static file's response with its last byte, so headers set
		// after the chain were lost there. A later servlet can still replace them.
		if (!response.isCommitted() && expirationMinutes > INVALID_EXPIRATION_TIME) {
			// The product is int arithmetic: the default 60 gives 3,600,000 ms, one hour ahead,
			// and it stays in int range up to 35,791 minutes.
			long d =System.currentTimeMillis()+expirationMinutes*60*1000;
			response.setDateHeader("Expires",d);
			response.setHeader("Cache-Control", "private");
			response.setHeader("Pragma", "");
		}
		chain.doFilter(request, response);
	}


}
