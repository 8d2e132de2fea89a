/*
 * Read-only nearby-user result that implements Serializable. The distance field is private and has
 * no plain getter; it is exposed only as text through getFormatedDistance.
 */
package com.valleto.user.bean.response;

import java.io.Serializable;

public class FriendsNearbyResponse implements Serializable {
    // 用户名
    private String title;
    // 经度，纬度
    private double[] location;
    // 米
    private int distance;
    private String picture;
    private String userRole;
    private String realName;
    private int lawyerGrade;
    private String adept;
    private int idleFlag;

    public String getTitle() {
        return title;
    }

    public double[] getLocation() {
        return location;
    }

    public String getPicture() {
        return picture;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getRealName() {
        return realName;
    }

    public int getLawyerGrade() {
        return lawyerGrade;
    }

    public String getAdept() {
        return adept;
    }

    public int getIdleFlag() {
        return idleFlag;
    }

    /**
     * Below 1000, the metres print as a whole number, so 850 gives "850m". From 1000 up, the value
     * is divided by 1000.0 and kept to one decimal, so 1234 gives "1.2km". The decimal mark
     * follows the default locale.
     */
    public String getFormatedDistance() {
        return distance < 1000 ? distance + "m" : String.format("%.1fkm", distance / 1000.0);
    }
}
