package velvinor.web.frame.zero;

import org.apache.struts2.convention.annotation.Namespace;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;

import velvinor.web.core.config.MethodName;

/**
 * Read by ZeroConfigurationProvider from the package struts.xml names: action /example/alias,
 * running aliasAction, its result type given by name.
 */
@ParentPackage("struts-default")
@Namespace("/example")
@Result(location = "/demo/frame/HelloWorld.jsp", type = "dispatcher")
@MethodName(name = "aliasAction")
public class AliasAction extends HelloWorld {

	private static final long serialVersionUID = 1L;

}
