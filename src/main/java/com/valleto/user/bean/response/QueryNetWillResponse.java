/*
 * Holds a will as returned for viewing: beneficiaries and contacts as WillInfo lists, attached
 * files as PicInfo items, a MessageDate object, and the scalar id, status, user name, real name,
 * sign and operate values. The accessors just read and write these fields, so lists that are never
 * set stay null rather than empty, and code that iterates them must check for that first.
 */
package com.valleto.user.bean.response;

import com.valleto.user.bean.response.leaveword.PicInfo;
import com.valleto.user.bean.response.leaveword.WillInfo;

import java.util.List;

/**
 * 查看遗嘱后台返回的json实体类
 */
public class QueryNetWillResponse {
    /**
     * Beneficiaries and contacts share the WillInfo element type, so the same item layout serves
     * both lists.
     */
    private List<WillInfo> beneficiarys;
    private List<WillInfo> contacts;
    private List<PicInfo> files;
    /**
     * MessageDate is named without a qualifier and is not imported, so it resolves to a type in
     * this same package.
     */
    private MessageDate messageDate;
    private int id;
    private int status;
    private String userName;
    private String realName;
    private String sign;
    private String operate;

    public List<WillInfo> getBeneficiarys() {
        return beneficiarys;
    }

    public List<WillInfo> getContacts() {
        return contacts;
    }

    public List<PicInfo> getFiles() {
        return files;
    }

    public MessageDate getMessageDate() {
        return messageDate;
    }

    public int getId() {
        return id;
    }

    public String getOperate() {
        return operate;
    }

    public String getRealName() {
        return realName;
    }

    public String getSign() {
        return sign;
    }

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public void setBeneficiarys(List<WillInfo> beneficiarys) {
        this.beneficiarys = beneficiarys;
    }

    public void setContacts(List<WillInfo> contacts) {
        this.contacts = contacts;
    }

    public void setFiles(List<PicInfo> files) {
        this.files = files;
    }

    public void setMessageDate(MessageDate messageDate) {
        this.messageDate = messageDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
