/*
 * Keeps app-wide boolean preferences in one lazily created instance backed by the preferences file
 * "Settings". Fields marked @SPEntry are handed to SPInitializtionTool.init once, when the
 * instance is created, and their getters return the field. The four isNotFirstRunApp,
 * isNotFirstFindLawyer, isNotFirstFindTrans and isNotFirstMain flags carry no annotation, so their
 * getters re-read the preferences on every call. Each setter updates the field and writes it
 * through PreferencesUtils using whichever context the latest getInstance call passed in.
 */
package com.valleto.user.config;

import android.content.Context;

import com.valleto.annotation.sp.SPEntry;
import com.valleto.annotation.sp.SPFile;
import com.valleto.annotation.sp.SPInitializtionTool;
import com.valleto.util.PreferencesUtils;

/**
 * This file name must match the "Settings" literal in every setter, or reads and writes would go
 * to different files.
 */
@SPFile(fileName = "Settings")
public class Settings {

    @SPEntry
    protected boolean muteMode;

    /**
     * Starts as true when no stored value exists, unlike the other entries here.
     */
    @SPEntry(defaultBoolean = true)
    protected boolean alwaysShowTranslatorPaymentRules;

    @SPEntry
    protected boolean loadImageOnlyWifi;

    @SPEntry
    protected boolean nightMode;

    @SPEntry
    protected boolean receivePush;

    protected static Settings instance;

    /**
     * Replaced on every getInstance call, so preference reads and writes use the most recent
     * caller's context.
     */
    private Context context;

    /**
     * Not annotated, so init does not load them; each field only caches the last value its getter
     * read or its setter wrote.
     */
    protected boolean isNotFirstRunApp;
    protected boolean isNotFirstFindLawyer;
    protected boolean isNotFirstFindTrans;
    protected boolean isNotFirstMain;

    @SPEntry
    protected boolean isNotFirstYunCard;


    /**
     * The protected constructor makes code outside the package and subclasses go through
     * getInstance.
     */
    protected Settings() {

    }

    public static Settings getInstance(Context context) {
        if (instance == null) {
            instance = new Settings();
            // Runs only when the instance is first built, so stored values are loaded once and
            // later changes must come through the setters.
            SPInitializtionTool.init(context, instance);
        }
        instance.context = context;
        return instance;
    }

    public boolean isReceivePush() {
        return receivePush;
    }

    public void setReceivePush(boolean receivePush) {
        this.receivePush = receivePush;
        // The preference key is the field name, matching the @SPEntry field so the value loaded by
        // init and the value written here agree.
        PreferencesUtils.putBoolean(context, "Settings", "receivePush", receivePush);
    }

    public boolean isLoadImageOnlyWifi() {
        return loadImageOnlyWifi;
    }

    public void setLoadImageOnlyWifi(boolean loadImageOnlyWifi) {
        this.loadImageOnlyWifi = loadImageOnlyWifi;
        PreferencesUtils.putBoolean(context, "Settings", "loadImageOnlyWifi", loadImageOnlyWifi);
    }

    public boolean isNightMode() {
        return nightMode;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        PreferencesUtils.putBoolean(context, "Settings", "nightMode", nightMode);
    }

    public boolean isMuteMode() {
        return muteMode;
    }

    public void setMuteMode(boolean muteMode) {
        this.muteMode = muteMode;
        PreferencesUtils.putBoolean(context, "Settings", "muteMode", muteMode);
    }

    public boolean isAlwaysShowTranslatorPaymentRules() {
        return alwaysShowTranslatorPaymentRules;
    }

    public void setAlwaysShowTranslatorPaymentRules(boolean alwaysShowTranslatorPaymentRules) {
        this.alwaysShowTranslatorPaymentRules = alwaysShowTranslatorPaymentRules;
        PreferencesUtils.putBoolean(context, "Settings", "alwaysShowTranslatorPaymentRules", alwaysShowTranslatorPaymentRules);
    }

    public boolean isNotFirstRunApp() {
        // The key is "isFirstRunApp", yet the stored value is the not-first flag:
        // setNotFirstRunApp(true) stores true, and this getter returns true afterwards.
        isNotFirstRunApp = PreferencesUtils.getBoolean(context, "Settings", "isFirstRunApp");
        return isNotFirstRunApp;
    }

    public void setNotFirstRunApp(boolean run) {
        isNotFirstRunApp = run;
        PreferencesUtils.putBoolean(context, "Settings", "isFirstRunApp", isNotFirstRunApp);
    }

    public boolean isNotFirstFindLawyer() {
        isNotFirstFindLawyer = PreferencesUtils.getBoolean(context, "Settings", "isFirstFindLawyer");
        return isNotFirstFindLawyer;
    }

    public void setNotFirstFindLawyer(boolean find) {
        isNotFirstFindLawyer = find;
        PreferencesUtils.putBoolean(context, "Settings", "isFirstFindLawyer", isNotFirstFindLawyer);
    }

    public boolean isNotFirstFindTrans() {
        isNotFirstFindTrans = PreferencesUtils.getBoolean(context, "Settings", "isFirstFindTrans");
        return isNotFirstFindTrans;
    }

    public void setNotFirstFindTrans(boolean find) {
        isNotFirstFindTrans = find;
        PreferencesUtils.putBoolean(context, "Settings", "isFirstFindTrans", isNotFirstFindTrans);
    }

    public boolean isNotFirstMain() {
        // Unlike the three flags above, this key is the same as the field name.
        isNotFirstMain = PreferencesUtils.getBoolean(context, "Settings", "isNotFirstMain");
        return isNotFirstMain;
    }

    public void setNotFirstMain(boolean find) {
        isNotFirstMain = find;
        PreferencesUtils.putBoolean(context, "Settings", "isNotFirstMain", isNotFirstMain);
    }

    public boolean isNotFirstYunCard() {
        return isNotFirstYunCard;
    }

    public void setNotFirstYunCard(boolean notFirstYunCard) {
        isNotFirstYunCard = notFirstYunCard;
        PreferencesUtils.putBoolean(context, "Settings", "isNotFirstYunCard", isNotFirstYunCard);
    }
}
