/*
 * Response bean for one translator entry in a list: profile text, price, languages, location and
 * counters, each with a getter and setter. Most values, including counts such as fansNo and
 * empAge, are Strings that callers must parse before doing arithmetic. id, relevanceId and
 * idleFlag are the only int fields.
 */
package com.valleto.user.bean.response;

public class FindTranslatorListResponse {

    /**
     * Has the same name and type as idleFlag in GeneralSearchDetailInfoResponse; this class does
     * not interpret its values.
     */
    private int idleFlag ;
    private String price ;//价格
    private String adeptLanguage ;//专业语言
    /**
     * checkFlag is a String, not a boolean or an int, so any test on it must compare text.
     */
    private String checkFlag ;//审核过标记
    private String empAge ;//从业年限
    private String expertPicture ;//头像
    private String fansNo ;//粉丝数量
    private int id ;
    private String introduction ;//个人介绍
    private String liveness ;//活跃度
    private String provinces ;
    private String realName ;//真实姓名
    private String region ;
    /**
     * relevanceId is a separate int from id, and this class does not link the two.
     */
    private int relevanceId ;
    private String sex ;//性别
    private String town ;
    private String userName;

    public int getIdleFlag() {
        return idleFlag;
    }

    public void setIdleFlag(int idleFlag) {
        this.idleFlag = idleFlag;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * The setters here all come before the getters. Each pair touches one field and does no
     * conversion.
     */
    public void setAdeptLanguage(String adeptLanguage) {
        this.adeptLanguage = adeptLanguage;
    }

    public void setCheckFlag(String checkFlag) {
        this.checkFlag = checkFlag;
    }

    public void setEmpAge(String empAge) {
        this.empAge = empAge;
    }

    public void setExpertPicture(String expertPicture) {
        this.expertPicture = expertPicture;
    }

    /**
     * Held as a String, unlike the int count in FindLawyerV2Response, so a value such as "12" must
     * be parsed before comparing or summing.
     */
    public void setFansNo(String fansNo) {
        this.fansNo = fansNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setLiveness(String liveness) {
        this.liveness = liveness;
    }

    public void setProvinces(String provinces) {
        this.provinces = provinces;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRelevanceId(int relevanceId) {
        this.relevanceId = relevanceId;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setTown(String town) {
        this.town = town;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAdeptLanguage() {
        return adeptLanguage;
    }

    public String getCheckFlag() {
        return checkFlag;
    }

    public String getEmpAge() {
        return empAge;
    }

    public String getExpertPicture() {
        return expertPicture;
    }

    public String getFansNo() {
        return fansNo;
    }

    public int getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getLiveness() {
        return liveness;
    }

    public String getProvinces() {
        return provinces;
    }

    public String getRealName() {
        return realName;
    }

    public String getRegion() {
        return region;
    }

    public int getRelevanceId() {
        return relevanceId;
    }

    public String getSex() {
        return sex;
    }

    public String getTown() {
        return town;
    }

    public String getUserName() {
        return userName;
    }
}
