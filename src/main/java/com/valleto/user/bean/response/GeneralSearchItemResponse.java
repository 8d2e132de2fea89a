/*
 * Read-only search hit with id, phone, realName, adept and picture, all strings; even id is text
 * here, unlike the int id of FindLawyerResponse.
 */
package com.valleto.user.bean.response;

public class GeneralSearchItemResponse {
    private String id;
    private String phone;
    private String realName;
    private String adept;
    private String picture;

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getRealName() {
        return realName;
    }

    public String getAdept() {
        return adept;
    }

    public String getPicture() {
        return picture;
    }
}
