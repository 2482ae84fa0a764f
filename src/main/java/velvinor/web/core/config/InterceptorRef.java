/*
 * Names an interceptor or stack for the action, with params read as alternating name, value pairs.
 */
package velvinor.web.core.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 标识InterceptorRef配置注解
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface InterceptorRef {

	String name();

	String[] params() default {};

}
