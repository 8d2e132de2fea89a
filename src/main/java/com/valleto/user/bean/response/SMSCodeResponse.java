/*
 * Holds the validateNo value from an SMS code reply in a single string field with a plain getter
 * and setter.
 */
package com.valleto.user.bean.response;

public class SMSCodeResponse {
    private String validateNo;

    public String getValidateNo() {
        return validateNo;
    }

    public void setValidateNo(String validateNo) {
        this.validateNo = validateNo;
    }
}
