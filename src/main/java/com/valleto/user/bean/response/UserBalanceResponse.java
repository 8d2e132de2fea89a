/*
 * Holds the user's balance and pay-password flag, both as Strings, so the balance has to be parsed
 * before any arithmetic.
 */
package com.valleto.user.bean.response;

public class UserBalanceResponse {
    /**
     * These fields have package access rather than private, so classes in this package can read
     * them directly as well as through the getters.
     */
    String userBalance;
    String isPayPwdFlag;//判断是否设置了支付密码

    public String getUserBalance() {
        return userBalance;
    }

    public void setUserBalance(String userBalance) {
        this.userBalance = userBalance;
    }

    public String getIsPayPwdFlag() {
        return isPayPwdFlag;
    }

    public void setIsPayPwdFlag(String userBalance) {
        this.isPayPwdFlag = userBalance;
    }
}
