/*
 * Masks the middle of mobile-number strings with five asterisks; inputs that fail
 * RegExMatcherUtils.isMobileNO are returned unchanged.
 */
package com.valleto.utils;

import android.support.annotation.NonNull;

public class FormatUtil {


    /**
     * Checks all but the first character, then keeps indexes 0-3 and from 9 on; an empty name
     * makes substring(1) throw.
     */
    public static String formatUserName(@NonNull String userName) {
        return userName != null && RegExMatcherUtils.isMobileNO(userName.substring(1))
                ? userName.substring(0, 4) + "*****" + userName.substring(9)
                : userName;
    }

    /**
     * Keeps the first three characters and those from index 8 on.
     */
    public static String formatPhone(@NonNull String phone) {
        return phone != null && RegExMatcherUtils.isMobileNO(phone)
                ? phone.substring(0, 3) + "*****" + phone.substring(8)
                : phone;
    }
}
