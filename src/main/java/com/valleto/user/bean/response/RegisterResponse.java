/*
 * Holds the data returned by registration, with the same token key, picture, chat ID, user name
 * and three counters as LoginResponse but no password field. Each setter stores its argument
 * unchanged and each getter returns it, so unset strings read as null and unset counts read as 0.
 */
package com.valleto.user.bean.response;

/**
 * 注册接口返回data中的json数据实例
 */
public class RegisterResponse {
    private String tokenKey;   //取服务器返回的key
    private String picture;    //用户图片
    private String hxUserId; //登录用户在环信注册的ID(聊天用的)
    private String userName; //登录用户名
    private int fansNum; //粉丝数
    private int storeNum; //收藏数
    /**
     * The counts are ints, so a missing value reads as 0 and cannot be told apart from a real
     * zero.
     */
    private int attentionNum;//关注数

    public String getTokenKey() {
        return tokenKey;
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
    }


    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getHxUserId() {
        return hxUserId;
    }

    public void setHxUserId(String hxUserId) {
        this.hxUserId = hxUserId;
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
}
