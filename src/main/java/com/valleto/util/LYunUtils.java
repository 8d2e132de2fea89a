package com.valleto.util;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LYunUtils {

	public static int dip2px(Context context, float dp) {
		return Dimension.dp2px(context, dp);
	}

	/**
	 * Date and time of a list row, such as "2016-03-07 14:05".
	 */
	public static String formatDate(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(millis));
	}

	/**
	 * The day alone, such as "2016-03-07".
	 */
	public static String formatDate2YMD(long millis) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
	}
}
