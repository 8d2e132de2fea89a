/*
 * Holds one person entry for a modify request with the same fields as ModifyWillHurryInfo: name,
 * card number, phone, email, type and opType, each behind a plain accessor pair.
 */
package com.valleto.user.bean.response.leaveword;

public class ModifyWillinfo {
    private String fullName;
    private String cardNo;
    private String mobilePhone;
    private String email;
    /**
     * type starts at 1 here, unlike the 2 in ModifyWillHurryInfo; that default is the only
     * difference between the two classes.
     */
    private int type = 1;
    private int opType;


    public String getFullName() {
        return fullName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public int getType() {
        return type;
    }

    public int getOpType() {
        return opType;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setOpType(int opType) {
        this.opType = opType;
    }
}
