/*
 * Holds a user's profile: address, specialty, picture, user and real names, lawyer grade and check
 * status, the fans, store and attention counts, and lyunMoney. Each setter overwrites one field
 * and each getter returns it, with no defaults beyond Java's, so unset strings are null and unset
 * ints are 0.
 */
package com.valleto.user.bean.response;

public class UserInfoResponse {

    private String address;

    private String adept;

    private int attentionNum;

    /**
     * checkStatus and lawyerGrade are ints with no range check in this class.
     */
    private int checkStatus;

    /**
     * The counts here are ints, while QueryFriendsInfoResponse keeps fansNum and storeNum as
     * Strings, so copying between the two needs a conversion.
     */
    private int fansNum;


    private int lawyerGrade;

    private int lyunMoney;

    private String picture;

    private String realName;

    private int storeNum;

    private String userName;

    public int getLawyerGrade() {
        return lawyerGrade;
    }

    public void setLawyerGrade(int lawyerGrade) {
        this.lawyerGrade = lawyerGrade;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getStoreNum() {
        return storeNum;
    }

    public void setStoreNum(int storeNum) {
        this.storeNum = storeNum;
    }

    public int getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(int attentionNum) {
        this.attentionNum = attentionNum;
    }

    public String getAdept() {
        return adept;
    }

    public void setAdept(String adept) {
        this.adept = adept;
    }

    public int getLyunMoney() {
        return lyunMoney;
    }

    public void setLyunMoney(int lyunMoney) {
        this.lyunMoney = lyunMoney;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
