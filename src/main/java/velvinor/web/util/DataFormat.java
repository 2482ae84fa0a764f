package velvinor.web.util;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Text forms of values for the tags: display text, bean properties and script literals.
 */
public class DataFormat {

	public static final String DATE_PATTERN = "yyyy-MM-dd";

	/**
	 * Null, empty or only whitespace.
	 */
	public static boolean isEmpty(String value) {
		return StringUtils.isBlank(value);
	}

	/**
	 * Null-safe: two nulls are equal.
	 */
	public static boolean equals(String value1, String value2) {
		return StringUtils.equals(value1, value2);
	}

	public static String format(Object value) {
		return format(value, null);
	}

	/**
	 * Display text of a value; null gives "". With a pattern, a date is written by a
	 * SimpleDateFormat and a number by a DecimalFormat of that pattern. A date without one is
	 * written as yyyy-MM-dd.
	 */
	public static String format(Object value, String pattern) {
		if (value == null) {
			return "";
		}
		if (value instanceof Date) {
			return new SimpleDateFormat(pattern == null ? DATE_PATTERN : pattern).format((Date) value);
		}
		if (value instanceof Number && pattern != null) {
			return new DecimalFormat(pattern).format(value);
		}
		return value.toString();
	}

	public static String getFormatValue(Object bean, String name) {
		return getFormatValue(bean, name, null);
	}

	/**
	 * Formatted text of a nested property such as "user.name". Null when the property, or any
	 * bean on its path, is null. Names joined by ";" give their values run together and names
	 * joined by "," give them separated by ",": "code;name,name" gives "1aa,aa"; a null part of
	 * such a list adds nothing.
	 */
	public static String getFormatValue(Object bean, String name, String pattern) {
		if (name.indexOf(',') >= 0 || name.indexOf(';') >= 0) {
			String[] parts = name.split(",", -1);
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < parts.length; i++) {
				if (i > 0) {
					sb.append(",");
				}
				String[] names = parts[i].split(";");
				for (int j = 0; j < names.length; j++) {
					String value = getFormatValue(bean, names[j], pattern);
					if (value != null) {
						sb.append(value);
					}
				}
			}
			return sb.toString();
		}
		Object value = null;
		try {
			value = PropertyUtils.getProperty(bean, name);
		} catch (org.apache.commons.beanutils.NestedNullException e) {
			return null;
		} catch (Exception e) {
			throw new IllegalArgumentException("Cannot read property [" + name + "] of " + bean, e);
		}
		return value == null ? null : format(value, pattern);
	}

	/**
	 * The text escaped for a JavaScript string literal in single or double quotes: backslashes,
	 * quotes and line breaks are escaped, and "<" is written as \x3C so the text cannot close a
	 * script element. Null gives "".
	 */
	public static String formatToVar(String value) {
		if (value == null) {
			return "";
		}
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '\\':
				sb.append("\\\\");
				break;
			case '\'':
				sb.append("\\'");
				break;
			case '"':
				sb.append("\\\"");
				break;
			case '\r':
				sb.append("\\r");
				break;
			case '\n':
				sb.append("\\n");
				break;
			case '<':
				sb.append("\\x3C");
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * The text HTML-escaped, then escaped as formatToVar does, for text that a script writes into
	 * the page. Null gives "".
	 */
	public static String formatToVarHtml(String value) {
		return formatToVar(StringEscapeUtils.escapeHtml(value));
	}
}
