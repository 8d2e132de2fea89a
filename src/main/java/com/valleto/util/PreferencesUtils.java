package com.valleto.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes single values of a named SharedPreferences file.
 */
public class PreferencesUtils {

	private static SharedPreferences get(Context context, String fileName) {
		return context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
	}

	/**
	 * @return the stored value, or false when there is none
	 */
	public static boolean getBoolean(Context context, String fileName, String key) {
		return get(context, fileName).getBoolean(key, false);
	}

	public static void putBoolean(Context context, String fileName, String key, boolean value) {
		get(context, fileName).edit().putBoolean(key, value).apply();
	}

	public static void putInt(Context context, String fileName, String key, int value) {
		get(context, fileName).edit().putInt(key, value).apply();
	}

	public static void putString(Context context, String fileName, String key, String value) {
		get(context, fileName).edit().putString(key, value).apply();
	}
}
