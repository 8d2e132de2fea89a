/*
 * Read-only entry for one person with name, picture, remark and an int idleFlag. price is kept as
 * a string, so any arithmetic on it needs parsing first.
 */
package com.valleto.user.bean.response;

public class MainLawyerOrTranslateResponse {
    private String name;
    private String picture;
    // 1-律师，其他为翻译
    private int personType;
    private String price;
    private String remark;
    private int idleFlag;

    public String getName() {
        return name;
    }

    public String getPicture() {
        return picture;
    }

    public int getPersonType() {
        return personType;
    }

    public String getPrice() {
        return price;
    }

    public String getRemark() {
        return remark;
    }

    public int getIdleFlag() {
        return idleFlag;
    }
}
