/*
 * Declares an interceptor in the action's generated package from a name, an implementing class and
 * name, value params.
 */
package velvinor.web.core.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标识Interceptor配置注解
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Interceptor {

	String name();

	Class<?> type();

	String[] params() default {};

}
