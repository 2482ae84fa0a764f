/*
 * Formats reference data for display and gives access to Spring's root web context. formatData
 * rewrites each column of an IRefData in place. For every value, formatValue picks a pattern from
 * the column's data type and hands the value to formatNumber or formatDate. Each of those falls
 * back to String.valueOf when the value is not the expected type.
 */
package velvinor.web.components.reference.util;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.servlet.ServletContext;

import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

import velvinor.web.components.reference.model.IRefData;
import velvinor.web.components.reference.model.IRefField;
import velvinor.web.util.DataFormat;

/**
 * 参照工具类
 * 
 */
public class ReferenceTools {

	/**
	 * 按字段的数据类型把每个值转成显示文本：金额如10,000.00，浮点数保留两位小数，
	 * 日期yyyy-MM-dd，时间HH:mm:ss，日期时间yyyy-MM-dd HH:mm:ss，其余类型取其文本。
	 * Strings and nulls are left as they are, so the columns keep their length.
	 * 
	 * @param refData
	 *            IRefData
	 */
	public static void formatData(IRefData refData) {
		for (IRefField<Object> field : refData.getFields()) {
			for (int i = 0; i < field.size(); i++) {
				Object value = field.get(i);
				// Values that are already strings are skipped, so a second formatData run leaves
				// the column unchanged.
				if (value == null || value instanceof String)
					continue;
				// Replaces the value by index, so the column keeps its length and row order.
				field.set(i, formatValue(value, field.getDataType()));
			}
		}
	}

	private static String formatValue(Object value, int dataType) {
		// Any type not listed falls to the default branch: for example, an Integer 42 in such a
		// column becomes "42".
		switch (dataType) {
		case IRefField.FileType_Currency:
			return formatNumber(value, "#,##0.00");
		case IRefField.FileType_Float:
			return formatNumber(value, "0.00");
		case IRefField.FileType_Date:
			return formatDate(value, DataFormat.DATE_PATTERN);
		case IRefField.FileType_Time:
			return formatDate(value, "HH:mm:ss");
		case IRefField.FileType_DateTime:
			return formatDate(value, "yyyy-MM-dd HH:mm:ss");
		default:
			return String.valueOf(value);
		}
	}

	private static String formatNumber(Object value, String pattern) {
		if (!(value instanceof Number))
			return String.valueOf(value);
		// US symbols fix the separators, so 10000 gives 10,000.00 whatever the server locale is.
		DecimalFormat df = new DecimalFormat(pattern, new DecimalFormatSymbols(Locale.US));
		// HALF_UP rounds 0.125 to 0.13, where DecimalFormat's default HALF_EVEN would give 0.12.
		df.setRoundingMode(RoundingMode.HALF_UP);
		return df.format(value);
	}

	private static String formatDate(Object value, String pattern) {
		// A value that is not a Date, such as a Long timestamp, is written with String.valueOf
		// instead.
		if (!(value instanceof Date))
			return String.valueOf(value);
		// A new SimpleDateFormat is made on each call, so no formatter instance is shared between
		// threads. It uses the default time zone and locale.
		return new SimpleDateFormat(pattern).format((Date) value);
	}

	/**
	 * 日期转成yyyy-MM-dd格式的文本，null返回空串
	 * 
	 * @return java.lang.String
	 */
	public static String format(Date date) {
		// A null date yields an empty string rather than the text "null".
		if (date == null)
			return "";
		return new SimpleDateFormat(DataFormat.DATE_PATTERN).format(date);
	}

	/**
	 * 取得spring的根web应用上下文（由ContextLoaderListener启动）
	 * 
	 * @return ApplicationContext
	 */
	public static ApplicationContext getApplicationContext(ServletContext context) {
		// Throws IllegalStateException when no root context was started for this servlet context,
		// instead of returning null.
		return WebApplicationContextUtils.getRequiredWebApplicationContext(context);
	}
}
