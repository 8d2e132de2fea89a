/*
 * Read-only news or blog list entry holding the item's id, its text fields, the author's names and
 * picture, comment and store counts, a lawyer grade, the creation time and the template type.
 * BlogFragment passes getId and getUserName on to the detail screen.
 */
package com.valleto.user.bean.response.newslist;

public class InformationTypeContent {
    private int id;
    private String title;
    private String content;
    private String remark;
    /**
     * remark and remarks are two separate fields with separate getters, and neither is derived
     * from the other.
     */
    private String remarks;
    private String picture;
    private String userName;
    private String realName;
    private String userImg;
    private int commentCount;
    private int storeCount;
    private int lawyerGrade;
    /**
     * The creation time is wrapped in a NewsDate rather than held as a number, so it is read as
     * getCreateDate().getTime().
     */
    private NewsDate createDate;
    // 0-图文，1-音频，2-视频
    private int templateType;

    public int getId() {
        return id;
    }
    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getPicture() {
        return picture;
    }

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public String getUserImg() {
        return userImg;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getStoreCount() {
        return storeCount;
    }

    public int getLawyerGrade() {
        return lawyerGrade;
    }

    public NewsDate getCreateDate() {
        return createDate;
    }

    public int getTemplateType() {
        return templateType;
    }
}
