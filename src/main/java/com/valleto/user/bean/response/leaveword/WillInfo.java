/*
 * Holds one person attached to a leave-word record: full name, card number, mobile phone, email, a
 * role number in type and a share in percent. Each field is read and written through plain
 * accessors.
 */
package com.valleto.user.bean.response.leaveword;

public class WillInfo {
    private String fullName;
    private String cardNo;
    private String mobilePhone;
    private String email;
    // 1受益人, 2紧急联系人
    private int type;
    // 受益比例
    private int percent;

    public String getFullName() {
        return fullName;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPercent() {
        return percent;
    }

    /**
     * No range check is made, so any int is stored as given, including negatives or values above
     * 100.
     */
    public void setPercent(int percent) {
        this.percent = percent;
    }
}
