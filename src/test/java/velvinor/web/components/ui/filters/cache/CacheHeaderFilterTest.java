/*
 * Checks that the cache filter adds an Expires date one hour ahead and "Cache-Control: private",
 * even when the servlet behind it commits the response. It also checks that a response committed
 * before filtering gets no headers, while the chain is still called.
 */
package velvinor.web.components.ui.filters.cache;

import java.io.IOException;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import junit.framework.TestCase;

import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class CacheHeaderFilterTest extends TestCase {

	public void testSetsCacheHeadersUnlessCommitted() throws Exception {
		CacheHeaderFilter filter = new CacheHeaderFilter();
		MockHttpServletResponse response = new MockHttpServletResponse();
		// the servlet commits the response, as Jetty does with a static file's last byte
		MockFilterChain chain = new MockFilterChain(new HttpServlet() {
			protected void service(HttpServletRequest req, HttpServletResponse res) throws IOException {
				res.flushBuffer();
			}
		});
		// The Expires value must fall between the clock before the call plus 3600000 ms (one hour)
		// and the clock after it plus one hour.
		long before = System.currentTimeMillis();
		filter.doFilter(new MockHttpServletRequest(), response, chain);
		assertTrue(response.isCommitted());
		// The mock stores date headers as Long milliseconds, hence the cast.
		long expires = (Long) response.getHeaderValue("Expires");
		assertTrue(expires >= before + 3600000 && expires <= System.currentTimeMillis() + 3600000);
		assertEquals("private", response.getHeader("Cache-Control"));

		// a response committed before the filter gets no headers, the chain still runs
		response = new MockHttpServletResponse();
		response.setCommitted(true);
		chain = new MockFilterChain();
		filter.doFilter(new MockHttpServletRequest(), response, chain);
		assertNull(response.getHeader("Expires"));
		// A non-null request on the chain proves doFilter passed the call on.
		assertNotNull(chain.getRequest());
	}
}
