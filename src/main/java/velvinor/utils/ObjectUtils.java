package velvinor.utils;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Helpers over beans.
 */
public class ObjectUtils {

	/**
	 * Reads a property of a bean: a nested name such as "user.name" follows the beans on its
	 * path, and on a Map the name is the key of an entry.
	 */
	public static Object getProperty(Object bean, String name) throws Exception {
		return PropertyUtils.getProperty(bean, name);
	}
}
