/*
 * Runs two quick checks from main and prints the results. It reports "匹配了" if the pattern ^on
 * followed by an uppercase letter is found at the start of "onCheck", which it is because 'C' is
 * uppercase. It then prints StringUtils.isNumeric("50"), which is true.
 */
package test;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.oro.text.regex.MalformedPatternException;

public class TestRegex {

	public static void main(String[] args) throws MalformedPatternException {

		Pattern pattern = Pattern.compile("^on\\p{Upper}");

		Matcher preFinder = pattern.matcher("onCheck");
		if (preFinder.find()) {
			System.out.println("匹配了");
		}

		System.out.println(StringUtils.isNumeric("50"));

	}

}
