/*
 * Rounds a decimal string to num places half-up, e.g. "2.345" with 2 gives "2.35".
 */
package com.valleto.user.util;

import java.math.BigDecimal;

public class DoubleUtils {

	
    public static String forMat(String value,int num){
        BigDecimal bd = new BigDecimal(value);
        bd = bd.setScale(num, BigDecimal.ROUND_HALF_UP);
        return bd.toString();
    }
    
}
