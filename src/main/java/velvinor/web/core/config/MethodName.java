/*
 * Selects the action method ZeroConfigurationProvider maps; without it, execute is used.
 */
package velvinor.web.core.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
 * 定义Action URL映射调用Method方法名
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface MethodName {

	String name();

}
