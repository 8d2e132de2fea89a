/*
 * Collects a user's names and three lists, files, beneficiarys and contacts, on top of the members
 * inherited from BaseAuthedRequest. All three lists start null. Each setter keeps the caller's
 * list reference and each getter returns that same object, so later edits to it show through.
 */
package com.valleto.user.bean.response.leaveword;

import com.valleto.user.bean.request.BaseAuthedRequest;

import java.util.List;

public class ModifyWillMessageRequest extends BaseAuthedRequest {
    private String userName;
    private String realName;
    private List<PicInfo> files;
    private List<WillInfo> beneficiarys;
    /**
     * contacts holds WillHurryInfo elements while beneficiarys holds WillInfo, so the two lists
     * take different element types.
     */
    private List<WillHurryInfo> contacts;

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

    public List<WillHurryInfo> getContacts() {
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

    public void setContacts(List<WillHurryInfo> contacts) {
        this.contacts = contacts;
    }
}
