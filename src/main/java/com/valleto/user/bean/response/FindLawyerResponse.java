/*
 * Read-only lawyer search result with id, userName, realName, adept, picture and an int rank. It
 * implements Serializable, and every field has a getter but none a setter.
 */
package com.valleto.user.bean.response;

import java.io.Serializable;

public class FindLawyerResponse implements Serializable {
    private int id;
    private String userName;
    private String realName;
    private String adept;
    private String lawyerPicture;
    private int rank;

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public String getAdept() {
        return adept;
    }

    public String getLawyerPicture() {
        return lawyerPicture;
    }

    public int getRank() {
        return rank;
    }
}
