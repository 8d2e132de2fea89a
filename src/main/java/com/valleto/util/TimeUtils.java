/*
 * Formats a timestamp in milliseconds with a given date pattern, with one shared year-month-day
 * pattern.
 */
package com.valleto.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtils {

	public static final SimpleDateFormat DEFAULT_DATE_FORMAT_YUN_CARD_LIST = new SimpleDateFormat("yyyy-MM-dd");

	public static String getTime(long millis, SimpleDateFormat format) {
		return format.format(new Date(millis));
	}
}
