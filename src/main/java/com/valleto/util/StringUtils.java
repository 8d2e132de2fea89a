/*
 * Checks whether a string is null or has no characters.
 */
package com.valleto.util;

public class StringUtils {

	/**
	 * Null or "".
	 */
	public static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}
}
