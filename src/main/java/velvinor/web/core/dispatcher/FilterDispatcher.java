/*
 * Struts filter subclass that adds no behaviour: the constructor and init only delegate to the
 * parent FilterDispatcher.
 */
package velvinor.web.core.dispatcher;

import javax.servlet.FilterConfig;
import javax.servlet.ServletException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 过滤所有请求
 * 
 */
public class FilterDispatcher extends
		org.apache.struts2.dispatcher.FilterDispatcher {
	private static final Log LOG = LogFactory.getLog(FilterDispatcher.class);

	public FilterDispatcher() {
		super();
	}

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
		super.init(filterConfig);
	}

}
