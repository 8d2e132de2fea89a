/*
 * Passes mobile-number checks straight on to Validator.isMobileNO.
 */
package com.valleto.utils;

import com.valleto.util.Validator;

public class RegExMatcherUtils {

	public static boolean isMobileNO(String s) {
		return Validator.isMobileNO(s);
	}
}
