/*
 * Holds the signed-in user's login state and profile in one lazily created instance backed by the
 * preferences file "UserInfo-Info". Fields marked @SPEntry are passed to SPInitializtionTool.init
 * when the instance is first built. Each of their setters updates the field and then writes it to
 * that file under the field's own name, using putString, putInt or putBoolean to match the field
 * type. loginData and accountBalance are not annotated and no setter here writes them out, so they
 * live only as long as this instance.
 */
package com.valleto.user.config;

import android.content.Context;

import com.valleto.annotation.sp.SPEntry;
import com.valleto.annotation.sp.SPFile;
import com.valleto.annotation.sp.SPInitializtionTool;
import com.valleto.user.bean.response.LoginResponse;
import com.valleto.util.PreferencesUtils;

/**
 * Must match the "UserInfo-Info" literal used by every setter below.
 */
@SPFile(fileName = "UserInfo-Info")
public class UserInfo {

    @SPEntry
    private boolean logined;

    @SPEntry
    private String userName;

    /**
     * Public and not annotated: set directly by callers and never written to preferences by this
     * class.
     */
    public LoginResponse loginData;

    @SPEntry
    private String tokenKey;

    @SPEntry
    private String picture;

    @SPEntry
    private int fansNum;

    @SPEntry
    private String realName;

    @SPEntry
    private int storeNum;

    @SPEntry
    private int attentionNum;

    @SPEntry
    private String adept;

    @SPEntry
    private int lyunMoney;

    private double accountBalance;//云账户余额

    public double getAccountBalance() {
        return accountBalance;
    }

    /**
     * Unlike the annotated fields' setters, this writes nothing to preferences, so the balance is
     * lost when the instance goes away.
     */
    public void setAccountBalance(double accountBalance) {
        this.accountBalance = accountBalance;
    }

    @SPEntry
    private int checkStatus;

    @SPEntry
    private String address;

    @SPEntry
    private String password;

    @SPEntry
    private boolean autoLogin;


    /**
     * Protected so that outside the package and subclasses the instance comes only from
     * getInstance.
     */
    protected UserInfo() {

    }

    protected static UserInfo instance;
    private Context context;

    /**
     * Creates and loads the instance on the first call only; every call, including later ones,
     * replaces the stored context, which the setters then use for their writes.
     */
    public static UserInfo getInstance(Context context) {
        if (instance == null) {
            instance = new UserInfo();
            SPInitializtionTool.init(context, instance);
        }
        instance.context = context;
        return instance;
    }

    public boolean isLogined() {
        return logined;
    }

    public void setLogined(boolean logined) {
        this.logined = logined;
        // Write-through order is field first, then preferences, so the getter reflects the new
        // value even before the write completes.
        PreferencesUtils.putBoolean(context, "UserInfo-Info", "logined", logined);
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
        PreferencesUtils.putString(context, "UserInfo-Info", "password", password);
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
        PreferencesUtils.putString(context, "UserInfo-Info", "userName", userName);
    }

    public String getTokenKey() {
        return tokenKey;
    }

    public void setTokenKey(String tokenKey) {
        this.tokenKey = tokenKey;
        PreferencesUtils.putString(context, "UserInfo-Info", "tokenKey", tokenKey);
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
        PreferencesUtils.putString(context, "UserInfo-Info", "picture", picture);
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
        // Int fields are stored with putInt under the field name so init can read them back into
        // the int field.
        PreferencesUtils.putInt(context, "UserInfo-Info", "fansNum", fansNum);
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
        PreferencesUtils.putString(context, "UserInfo-Info", "realName", realName);
    }

    public int getStoreNum() {
        return storeNum;
    }

    public void setStoreNum(int storeNum) {
        this.storeNum = storeNum;
        PreferencesUtils.putInt(context, "UserInfo-Info", "storeNum", storeNum);
    }

    public int getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(int attentionNum) {
        this.attentionNum = attentionNum;
        PreferencesUtils.putInt(context, "UserInfo-Info", "attentionNum", attentionNum);
    }

    public String getAdept() {
        return adept;
    }

    public void setAdept(String adept) {
        this.adept = adept;
        PreferencesUtils.putString(context, "UserInfo-Info", "adept", adept);
    }

    public int getLyunMoney() {
        return lyunMoney;
    }

    public void setLyunMoney(int lyunMoney) {
        this.lyunMoney = lyunMoney;
        PreferencesUtils.putInt(context, "UserInfo-Info", "lyunMoney", lyunMoney);
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public void setCheckStatus(int checkStatus) {
        this.checkStatus = checkStatus;
        PreferencesUtils.putInt(context, "UserInfo-Info", "checkStatus", checkStatus);
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
        PreferencesUtils.putString(context, "UserInfo-Info", "address", address);
    }

    public boolean isAutoLogin() {
        return autoLogin;
    }

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
        // Persisted like the other entries, so the flag is restored by init on the next creation
        // of the instance.
        PreferencesUtils.putBoolean(context, "UserInfo-Info", "autoLogin", autoLogin);
    }

}
