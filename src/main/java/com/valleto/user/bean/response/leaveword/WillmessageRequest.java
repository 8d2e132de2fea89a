/*
 * Collects a user's names and lists of files, beneficiarys and contacts, on top of the members
 * inherited from BaseAuthedRequest. The lists start null and are stored and returned by reference.
 */
package com.valleto.user.bean.response.leaveword;

import com.valleto.user.bean.request.BaseAuthedRequest;

import java.util.List;

public class WillmessageRequest extends BaseAuthedRequest {
    private String userName;
    private String realName;
    private List<PicInfo> files;
    private List<WillInfo> beneficiarys;
    /**
     * Unlike ModifyWillMessageRequest, contacts here holds WillInfo elements, the same type as
     * beneficiarys.
     */
    private List<WillInfo> contacts;
    /**
     * sign is a public field with no accessor, so callers set and read it directly; it starts
     * null.
     */
    public String sign;

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public List<PicInfo> getFiles() {
        return files;
    }

    public List<WillInfo> getBeneficiarys() {
        return beneficiarys;
    }

    public List<WillInfo> getContacts() {
        return contacts;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setFiles(List<PicInfo> files) {
        this.files = files;
    }

    public void setBeneficiarys(List<WillInfo> beneficiarys) {
        this.beneficiarys = beneficiarys;
    }

    public void setContacts(List<WillInfo> contacts) {
        this.contacts = contacts;
    }
}
