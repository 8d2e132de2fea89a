package com.valleto.utils;

public class RegExMatcherUtils {

	/**
	 * A mainland mobile number: 11 digits, starting with 13 to 19.
	 */
	public static boolean isMobileNO(String s) {
		return s.matches("1[3-9]\\d{9}");
	}
}
