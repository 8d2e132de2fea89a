package com.valleto.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;

/**
 * Format checks of what people type: mobile number, e-mail, ID card, passport, password.
 */
public class Validator {

	/** A mainland mobile number: 11 digits, starting 13 to 19. */
	public static boolean isMobileNO(String mobile) {
		return mobile.matches("1[3-9]\\d{9}");
	}

	public static boolean isEmail(String email) {
		return email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
	}

	/**
	 * A resident ID card number: 15 digits, or 17 digits and the check character (a digit or X).
	 *
	 * @throws Exception with a message to show, when the birth date in the number is no date
	 */
	public static boolean isCardNO(String card) throws Exception {
		if (!card.matches("\\d{15}|\\d{17}[\\dXx]")) {
			return false;
		}
		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
		format.setLenient(false);
		try {
			format.parse(card.length() == 15 ? "19" + card.substring(6, 12) : card.substring(6, 14));
		} catch (ParseException e) {
			throw new Exception("身份证号码中的出生日期无效！");
		}
		if (card.length() == 15) {
			return true;
		}
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (card.charAt(i) - '0') * ((1 << (17 - i)) % 11);
		}
		return "10X98765432".charAt(sum % 11) == Character.toUpperCase(card.charAt(17));
	}

	/** A passport number: one or two letters and 7 or 8 digits. */
	public static boolean isPassportNO(String passport) {
		return passport.matches("[A-Za-z]{1,2}\\d{7,8}");
	}

	/**
	 * The strength of a password: how many kinds of digits, letters and other signs it holds (1 to
	 * 3), or -1 when it holds a space or a character outside ASCII.
	 */
	public static int isPassword(String password) {
		if (!password.matches("[\\x21-\\x7E]+")) {
			return -1;
		}
		int kinds = 0;
		for (String kind : new String[] {".*\\d.*", ".*[A-Za-z].*", ".*[^\\dA-Za-z].*"}) {
			if (password.matches(kind)) {
				kinds++;
			}
		}
		return kinds;
	}
}
