/*
 * Holds the profile of a user found by a friend search: address, email and phone numbers,
 * identity-card number and image, sign-in count and date, status, role, picture, names, lyunMoney
 * and several other flags. Each of its 23 private fields has one getter and one setter that copy
 * the value in or out with no validation, conversion or default, so anything unset is null or 0.
 */
package com.valleto.user.bean.response;

/**
 * 搜索好友实体类
 */
public class SearchFriendsResponse {

    private String address;
    /**
     * attentionNo and counselNo are ints, so a missing value reads as 0, the same as a real zero
     * count.
     */
    private int attentionNo;
    private String cardType;
    private int counselNo;
    /**
     * createDate and lastSignDate are kept as Strings, so any parsing or comparison happens
     * outside this class, in whatever format was received.
     */
    private String createDate;
    private String email;
    private String fyouFlag;
    private String identityCardNo;
    /**
     * The accessor names follow this field's spelling: setIndentityCardImg and
     * getIndentityCardImg.
     */
    private String indentityCardImg;
    private String lastSignDate;
    private int lyunMoney;
    private String mobilePhone;
    private String picture;
    private String realName;
    private String sex;
    /**
     * signCount holds the number and signCountStr holds a separate String; their setters are
     * independent, so nothing keeps the two in step.
     */
    private int signCount;
    private String signCountStr;
    /**
     * An int with no named constants here, so any value is stored as given.
     */
    private int status;
    private String tablePartiting;
    private String telePhone;
    private String uploadIdFix;
    private String userName;
    /**
     * userRole is a String, unlike the int userType in QueryFriendsInfoResponse, so role checks on
     * this class compare text.
     */
    private String userRole;

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAttentionNo(int attentionNo) {
        this.attentionNo = attentionNo;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCounselNo(int counselNo) {
        this.counselNo = counselNo;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFyouFlag(String fyouFlag) {
        this.fyouFlag = fyouFlag;
    }

    public void setIdentityCardNo(String identityCardNo) {
        this.identityCardNo = identityCardNo;
    }

    public void setIndentityCardImg(String indentityCardImg) {
        this.indentityCardImg = indentityCardImg;
    }

    public void setLastSignDate(String lastSignDate) {
        this.lastSignDate = lastSignDate;
    }

    public void setLyunMoney(int lyunMoney) {
        this.lyunMoney = lyunMoney;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public void setSignCountStr(String signCountStr) {
        this.signCountStr = signCountStr;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTablePartiting(String tablePartiting) {
        this.tablePartiting = tablePartiting;
    }

    public void setTelePhone(String telePhone) {
        this.telePhone = telePhone;
    }

    public void setUploadIdFix(String uploadIdFix) {
        this.uploadIdFix = uploadIdFix;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAddress() {
        return address;
    }

    public int getAttentionNo() {
        return attentionNo;
    }

    public String getCardType() {
        return cardType;
    }

    public int getCounselNo() {
        return counselNo;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getEmail() {
        return email;
    }

    public String getFyouFlag() {
        return fyouFlag;
    }

    public String getIdentityCardNo() {
        return identityCardNo;
    }

    public String getIndentityCardImg() {
        return indentityCardImg;
    }

    public String getLastSignDate() {
        return lastSignDate;
    }

    public int getLyunMoney() {
        return lyunMoney;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public String getPicture() {
        return picture;
    }

    public String getRealName() {
        return realName;
    }

    public String getSex() {
        return sex;
    }

    public int getSignCount() {
        return signCount;
    }

    public String getSignCountStr() {
        return signCountStr;
    }

    public int getStatus() {
        return status;
    }

    public String getTablePartiting() {
        return tablePartiting;
    }

    public String getTelePhone() {
        return telePhone;
    }

    public String getUploadIdFix() {
        return uploadIdFix;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }
}
