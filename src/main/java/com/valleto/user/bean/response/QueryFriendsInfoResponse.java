/*
 * Holds a friend's details for the polling screen, mixing translator fields (price, idleFlag,
 * isTranslateExpert), lawyer fields (lawyerGrade, checkStatus, startFlag), a non-big-V field
 * (checkType) and big-V fields (attentionNum, adept, province, town). Most setters store their
 * argument unchanged, but setProvince and setTown turn null into an empty string, so once either
 * setter has run, its getter does not return null. Fields that are never set keep Java's defaults:
 * null for strings and 0 for ints.
 */
package com.valleto.user.bean.response;

/**
 * 轮寻界面，好友详细的实体类
 */
public class QueryFriendsInfoResponse {
    private String price; //价格(译员)
    /**
     * Stored as an int with no mapping to meanings in this class, so any number passes through to
     * getIdleFlag unchanged.
     */
    private int idleFlag; //'译员是否忙碌(译员)
    private int isTranslateExpert;//是否是译员
    private int checkFriend;
    private String empAge;
    private String bgPicture;
    /**
     * fansNum and storeNum are Strings here, while attentionNum and lyunMoney are ints, so these
     * two need parsing before any arithmetic or numeric comparison.
     */
    private String fansNum;
    private String storeNum;

    private int userType; //'用户角色(1为个人，2为机构)
    private int lyunMoney;
    private String picture;

    private int lawyerGrade; //律师级别
    private int startFlag; //是否能开始咨询
    /**
     * Not checked against the listed 0, 1 and 2, so any int is stored and returned as given.
     */
    private int checkStatus;//律师审核状态，0为审核通过，1为待审核（新注册的律师），2为审核失败
    private String address;//对方地址
    private String userName; //对方登录名
    private String realName; //对方真实姓名


    /*非大V好友信息*/
    private int checkType;

    /*大V用户其余的信息*/
    private int attentionNum;
    private String adept; //擅长
    private String province; //省
    private String town; //市


    public int getIdleFlag() {
        return idleFlag;
    }

    public void setIdleFlag(int idleFlag) {
        this.idleFlag = idleFlag;
    }

    public int getIsTranslateExpert() {
        return isTranslateExpert;
    }

    public void setIsTranslateExpert(int isTranslateExpert) {
        this.isTranslateExpert = isTranslateExpert;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setCheckFriend(int checkFriend) {
        this.checkFriend = checkFriend;
    }

    public void setEmpAge(String empAge) {
        this.empAge = empAge;
    }

    public void setBgPicture(String bgPicture) {
        this.bgPicture = bgPicture;
    }

    public void setFansNum(String fansNum) {
        this.fansNum = fansNum;
    }

    public void setStoreNum(String storeNum) {
        this.storeNum = storeNum;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setLyunMoney(int lyunMoney) {
        this.lyunMoney = lyunMoney;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setLawyerGrade(int lawyerGrade) {
        this.lawyerGrade = lawyerGrade;
    }

    public void setStartFlag(int startFlag) {
        this.startFlag = startFlag;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setAttentionNum(int attentionNum) {
        this.attentionNum = attentionNum;
    }

    public void setAdept(String adept) {
        this.adept = adept;
    }

    public int getCheckFriend() {
        return checkFriend;
    }

    public String getEmpAge() {
        return empAge;
    }

    public String getBgPicture() {
        return bgPicture;
    }

    public String getFansNum() {
        return fansNum;
    }

    public String getStoreNum() {
        return storeNum;
    }

    public int getUserType() {
        return userType;
    }

    public int getLyunMoney() {
        return lyunMoney;
    }

    public String getPicture() {
        return picture;
    }

    public int getLawyerGrade() {
        return lawyerGrade;
    }

    public int getStartFlag() {
        return startFlag;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public String getAddress() {
        return address;
    }

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public int getCheckType() {
        return checkType;
    }

    public int getAttentionNum() {
        return attentionNum;
    }

    public String getAdept() {
        return adept;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        // A null argument is replaced with "", so getProvince returns null only if setProvince was
        // never called; a non-null value, including an empty one, is kept as is.
        this.province = province == null ? "" : province;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String town) {
        // Same rule as setProvince: null becomes "" and any other value is kept, so getTown
        // returns null only before the first call.
        this.town = town == null ? "" : town;
    }
}
