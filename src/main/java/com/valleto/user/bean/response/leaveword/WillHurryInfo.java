/*
 * Holds one person entry with name, card number, phone, email and type, stored and returned as
 * given without checks.
 */
package com.valleto.user.bean.response.leaveword;

public class WillHurryInfo {

    /**
     * fullName : 姓名
     * cardNo : 身份证号码
     * mobilePhone : 联系电话
     * email : 邮箱
     * type : 1受益人, 2紧急联系人
     */

    private String fullName;
    private String cardNo;
    private String mobilePhone;
    private String email;
    /**
     * type starts at 2; unlike ModifyWillHurryInfo there is no opType field, so this class carries
     * only these five values, and setType accepts any int.
     */
    private int type = 2;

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
}
