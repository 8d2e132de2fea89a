/*
 * Holds one entry in the list of incoming friend requests: the other party's names, type, picture,
 * specialty and lawyer grade, plus the request's state, id and remark, and a userName. Every
 * accessor passes its value through untouched, so nothing here enforces the value sets listed
 * beside the fields.
 */
package com.valleto.user.bean.response;

/**
 * 新的好友实体of申请加入我的好友列表
 */
public class RequestFriendsListResponse {

    private String adept; //擅长
    private String contactRealName; //对方真实姓名
    private String contactUserName; //对方用户名
    /**
     * Stored as a String even though the listed values are numbers, so compare it with "0", "1"
     * and so on rather than with int values.
     */
    private String contactUserType; //好友类型（0为普通用户，1为大V(2个人大V不分)，2为律师，3为机构（机构合并到律师）)
    /**
     * Held as an int; the class does no mapping, so whatever number arrives is what getFriReqState
     * returns.
     */
    private int friReqState; //好友请求状态（true表示同意，false表示拒绝，其余0表示等待处理）
    private int id; //userApplyFriendId
    /**
     * Not range-checked, so values outside 0 to 6 are stored as given.
     */
    private int lawyerGrade; //律师级别，普通律师0，白银1，黄金2，铂金3，馈赠4，全国5，特邀6
    private String picture; //对方头像
    /**
     * Kept apart from contactUserName; both are plain strings, and neither setter touches the
     * other.
     */
    private String userName; //用户名

    private String remark; //请求好友详细理由

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAdept(String adept) {
        this.adept = adept;
    }

    public void setContactRealName(String contactRealName) {
        this.contactRealName = contactRealName;
    }

    public void setContactUserName(String contactUserName) {
        this.contactUserName = contactUserName;
    }

    public void setContactUserType(String contactUserType) {
        this.contactUserType = contactUserType;
    }

    public void setFriReqState(int friReqState) {
        this.friReqState = friReqState;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLawyerGrade(int lawyerGrade) {
        this.lawyerGrade = lawyerGrade;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAdept() {
        return adept;
    }

    public String getContactRealName() {
        return contactRealName;
    }

    public String getContactUserName() {
        return contactUserName;
    }

    public String getContactUserType() {
        return contactUserType;
    }

    public int getFriReqState() {
        return friReqState;
    }

    public int getId() {
        return id;
    }

    public int getLawyerGrade() {
        return lawyerGrade;
    }

    public String getPicture() {
        return picture;
    }

    public String getUserName() {
        return userName;
    }
}
