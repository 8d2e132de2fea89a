/*
 * Holds a translator's details: languages, check flag, experience, picture, fan count, id,
 * introduction, liveness, price, idle flag, location, a related id, sex and user name. It
 * implements Serializable so instances can be written with Java serialization; every field is a
 * String or an int, both of which serialize. No serialVersionUID is declared, so the JVM computes
 * one from the class shape, and adding or removing a field changes it.
 */
package com.valleto.user.bean.response;

import java.io.Serializable;

/**
 * 译员信息
 */
public class TranslatorDetailResponse implements Serializable {
    /**
     * Most counts and flags here are Strings (fansNo, checkFlag, empAge), while id, relevanceId
     * and idleFlag are ints, so check a field's type before comparing it.
     */
    private String adeptLanguage;
    private String checkFlag;
    private String empAge;
    private String expertPicture;
    private String fansNo;
    private int id;
    private String introduction;
    private String liveness;

    private String price;//价格
    /**
     * An int, like idleFlag in QueryFriendsInfoResponse, so both classes carry this flag in the
     * same form.
     */
    private int idleFlag;//是否忙碌
    /**
     * provinces, region and town are separate Strings; none of the setters derives one from
     * another.
     */
    private String provinces;
    private String realName;
    private String region;
    /**
     * A second int id kept beside id; this class does not link the two.
     */
    private int relevanceId;
    private String sex;
    private String town;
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

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
