/*
 * Hot-search entry with id, userName, realName, userRole, adept and picture. Every field has a
 * getter, and all but userRole have a setter. userRole therefore keeps whatever filled the object
 * and cannot be changed through this class.
 */
package com.valleto.user.bean.response;

public class IndexHotSearchResponse {
    private String id;
    private String userName;
    private String realName;
    private String userRole;
    private String adept;
    private String picture;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getAdept() {
        return adept;
    }

    public void setAdept(String adept) {
        this.adept = adept;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }
}
