/*
 * Read-only saved item with storeId, an int storeType, storeUserName, userName, title and
 * createTime. createTime is a MessageDate, so its getTimeString gives the display form.
 */
package com.valleto.user.bean.response;

public class MyStoreContent {
    private int storeId;
    private int storeType;
    private String storeUserName;
    private String userName;
    private String title;
    private MessageDate createTime;

    public int getStoreId() {
        return storeId;
    }

    public int getStoreType() {
        return storeType;
    }

    public String getStoreUserName() {
        return storeUserName;
    }

    public String getUserName() {
        return userName;
    }

    public String getTitle() {
        return title;
    }

    public MessageDate getCreateTime() {
        return createTime;
    }
}
