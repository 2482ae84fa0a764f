/*
 * Lets one setter carry several conversions, which the interceptor applies in array order.
 */
package velvinor.web.core.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/*
 * 多个GenericConversion注解的集合
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface GenericConversions {

	GenericConversion[] value();

}
