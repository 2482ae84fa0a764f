/*
 * Before the action runs, rewrites action properties in place. It introspects the action's bean
 * properties, and for each setter carrying GenericConversion or GenericConversions reads the
 * current value through the getter, converts it with convertValue and writes it back through
 * PropertyUtils. It sees only values already set by interceptors earlier in the stack.
 */
package velvinor.web.core.interceptor;

import com.opensymphony.xwork2.ActionInvocation;
import com.opensymphony.xwork2.interceptor.Interceptor;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.beanutils.PropertyUtils;

import velvinor.web.core.config.GenericConversion;
import velvinor.web.core.config.GenericConversions;

/**
 * 按setter上的GenericConversion注解转换Action属性的类型
 */

public class GenericConversionInterceptor implements Interceptor {

	private static final long serialVersionUID = 1L;

	public GenericConversionInterceptor() {
	}

	public void destroy() {
	}

	public void init() {
	}

	public String intercept(ActionInvocation invocation) throws Exception {
		Object action = invocation.getAction();
		// Introspector includes inherited properties, so annotated setters in superclasses are
		// converted too.
		BeanInfo info = Introspector.getBeanInfo(action.getClass());
		PropertyDescriptor[] properties = info.getPropertyDescriptors();
		for (PropertyDescriptor p : properties) {
			Method m = p.getWriteMethod();
			if (m != null) {
				GenericConversions gcs = m
						.getAnnotation(GenericConversions.class);
				GenericConversion gc = m.getAnnotation(GenericConversion.class);
				if (gcs != null || gc != null) {
					// process reads the value through the getter, so an annotated setter without
					// one is rejected before any conversion.
					if (p.getReadMethod() == null) {
						throw new ConversionException("Cannot read method of type '"    
								+ action.getClass().getName()   
								+ "' to property '"   
								+ p.getName() + "'");
					} else {
						// The single annotation runs before the grouped ones, and each pass
						// converts the previous result: on an Object-typed property, STRING then
						// INTEGER turns {"7"} into "7" and then 7.
						if (gc != null) {
							process(action, p.getName(), gc);
						}
						if (gcs != null) {
							for (GenericConversion g : gcs.value()) {
								process(action, p.getName(), g);
							}
						}
					}
				} else {
					continue;
				}
			} else {
				continue;
			}
		}
		// Conversion finishes before the rest of the stack and the action run.
		return invocation.invoke();
	}

	private void process(Object action, String name, GenericConversion gc)
			throws ConversionException, IllegalAccessException,
			InvocationTargetException, NoSuchMethodException {
		// A null value is left as it is, which also avoids reading a nested property through null.
		if (PropertyUtils.getProperty(action, name) == null) {
			return;
		} else {
			// With property "code" on property item, the value at item.code is converted and
			// written back there.
			if (gc.property() != null && !gc.property().trim().equals("")) {
				PropertyUtils.setProperty(
						action,
						name + "." + gc.property(),
						convertValue(PropertyUtils.getProperty(action, name
								+ "." + gc.property()), gc.type().getType()));
			} else {
				PropertyUtils.setProperty(action, name, convertValue(
						PropertyUtils.getProperty(action, name), gc.type()
								.getType()));
			}
		}
	}

	/**
	 * "42" to Integer gives 42; {"7","8"} to Long gives 7, using only the first element; "300" to
	 * Byte is out of range and gives null. A value already of the target class, or a target class
	 * not listed, is returned unchanged.
	 */
	public Object convertValue(Object value, Class<?> type) {
		Object result = null;
		if (value == null) {
			result = value;
		} else if (type.equals(value.getClass())) {
			result = value;
		} else {
			String s = null;
			if (value instanceof String[]) {
				s = ((String[]) value)[0];
			} else {
				s = value.toString();
			}
			try {
				if (type.equals(String.class)) {
					result = s;
				} else if (type.equals(Short.class)) {
					result = Short.valueOf(s);
				} else if (type.equals(Integer.class)) {
					result = Integer.valueOf(s);
				} else if (type.equals(Long.class)) {
					result = Long.valueOf(s);
				} else if (type.equals(Double.class)) {
					result = Double.valueOf(s);
				} else if (type.equals(Float.class)) {
					result = Float.valueOf(s);
				} else if (type.equals(Boolean.class)) {
					result = Boolean.valueOf(s);
				} else if (type.equals(Byte.class)) {
					result = Byte.valueOf(s);
				} else if (type.equals(BigInteger.class)) {
					result = new BigInteger(s);
				} else if (type.equals(BigDecimal.class)) {
					result = new BigDecimal(s);
				} else if (type.equals(StringBuffer.class)) {
					result = new StringBuffer(s);
				} else if (type.equals(StringBuilder.class)) {
					result = new StringBuilder(s);
				} else {
					result = value;
				}
			} catch (NumberFormatException e) {
				// 空白或非数字的文本转不成数字，属性置空
				result = null;
			}
		}
		return result;
	}
}
