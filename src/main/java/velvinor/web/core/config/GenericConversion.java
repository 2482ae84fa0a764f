/*
 * Runtime-retained marker that GenericConversionInterceptor reads from setters to convert the
 * property's current value to the chosen type.
 */
package velvinor.web.core.config;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * 标识需要进行类型转换的属性
 * 
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface GenericConversion {
	
	/**
	 * When non-blank, the conversion targets the nested property of this name under the annotated
	 * one, not the property itself.
	 */
	String property()default "";
	
	 /**
	  * Each constant carries the class that convertValue builds for it.
	  */
	 public enum TYPE {
		 	STRING(String.class),
		 	SHORT(Short.class),
		 	INTEGER(Integer.class),
		 	LONG(Long.class),
		 	DOUBLE(Double.class),
		 	FLOAT(Float.class),
		 	BYTE(Byte.class),
		 	BIGDECIMAL(BigDecimal.class),
		 	BIGINTEGER(BigInteger.class),
		 	STRINGBUFFER(StringBuffer.class),
		 	STRINGBUILDER(StringBuilder.class);
		 	Class<?> type = null;
			private TYPE(Class<?> type){this.type=type;}
			public Class<?> getType(){return type;}
	}

	TYPE type() default TYPE.STRING;
	
}
