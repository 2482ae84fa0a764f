import java.io.File;
import java.net.URI;
import java.net.URL;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.log4j.PropertyConfigurator;
import org.mortbay.jetty.Connector;
import org.mortbay.jetty.Server;
import org.mortbay.jetty.nio.SelectChannelConnector;
import org.mortbay.jetty.webapp.WebAppContext;

public class WebServerStart {
	static Log log=LogFactory.getLog(WebServerStart.class);

	/**
	 * get project root path
	 */
	static public String getRootPath() {
		URL url = WebServerStart.class.getResource("/");
		// The URL escapes spaces and non-ASCII characters (%20); the URI gives the real path back.
		File classpath = new File(URI.create(url.toString()));
		// The resource "/" is the classpath root, and this climbs two levels above it. For
		// example, /app/WebRoot/WEB-INF/classes gives /app/WebRoot, which is used as the web app
		// root.
		return new File(classpath.getParent()).getParent();
	}
	/**
	 * Start with a custom port and context
	 */
	public static void main(String[] args) {

		PropertyConfigurator.configure(WebServerStart.class
				.getResource("/log4j.properties"));

		Server server = new Server();
		Connector connector = new SelectChannelConnector();
		// The port comes from the system property http.port and defaults to 9000. A non-numeric
		// value throws NumberFormatException before the server is built.
		connector.setPort(Integer.valueOf(System.getProperty("http.port",
				"9000")));
		server.setConnectors(new Connector[] { connector });

		//config your contextPath or default
		String contextPath = "/velvinor-web";
		String warPath = WebServerStart.getRootPath();
		WebAppContext webapp = new WebAppContext();
		webapp.setContextPath(contextPath);
		webapp.setWar(warPath);
		server.setHandler(webapp);

	
		try {
			long startAt=System.currentTimeMillis();
			log.info("Starting Velvinor Web server on ["+warPath+"]");
			server.start();
			long timeUsed=System.currentTimeMillis()-startAt;
			// Integer division truncates, so a 1999 ms start logs as 1 second.
			log.info("Velvinor Web server started succeed in "+timeUsed/1000+" seconds!");
			log.info("http://localhost:" + connector.getPort()+contextPath);
		} catch (Exception e) {			
			e.printStackTrace();
			// Not serving (e.g. the port is in use): end with a failure exit instead of joining.
			System.exit(1);
		}
		// Blocks the main thread until the server stops, which keeps the JVM running.
		try {
			server.join();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
