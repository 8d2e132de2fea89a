/*
 * Writes debug and error lines to the Android log under one fixed tag, and exceptions under a tag
 * the caller chooses.
 */
package com.valleto.util;

import android.util.Log;

/**
 * Log lines under one tag.
 */
public class L {

	private static final String TAG = "LYun";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

	public static void e(String tag, Throwable t) {
		// The message is the throwable's toString, and Log adds the stack trace.
		Log.e(tag, String.valueOf(t), t);
	}
}
