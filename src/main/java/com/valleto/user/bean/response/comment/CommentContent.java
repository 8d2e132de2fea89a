/*
 * Represents one comment entry: the text, author names and image, ids, a status int and a date
 * object, plus a flag and two public booleans. The one-argument constructor sets flag, while the
 * no-argument constructor leaves it at 0. Every other field is filled through setters afterward.
 * Accessors store and return values unchanged, with no validation.
 */
package com.valleto.user.bean.response.comment;

import com.valleto.user.bean.response.newslist.NewsDate;

public class CommentContent {
    /**
     * isFull and isNoneContent are public fields without accessors, so code reads and writes them
     * directly; both start false.
     */
    public boolean isFull;
    public boolean isNoneContent;
    private int flag;
    private int id;
    private String content;
    /**
     * user_alisa is a long and userAlias a String; they are separate fields, and setting one never
     * updates the other.
     */
    private long user_alisa;
    private String off_time;
    private NewsDate commentDate;
    private int status;
    private String userName;
    private String realName;
    /**
     * commentId is a String while id and newsId are ints; each has its own setter, and none is
     * derived from another.
     */
    private String commentId;
    private int newsId;
    private String userAlias;
    private String picture;
    private int lawyerGrade;
    private String userImg;




    /**
     * Only this constructor sets flag at creation; other fields stay at their defaults (null or 0)
     * until their setters run. For example, new CommentContent(1) has flag 1 and null content.
     */
    public CommentContent(int flag) {
        this.flag = flag;
    }


    public CommentContent() {
    }
    public NewsDate getCommentDate() {
        return commentDate;
    }

    public void setCommentDate(NewsDate commentDate) {
        this.commentDate = commentDate;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public long getUser_alisa() {
        return user_alisa;
    }

    public String getOff_time() {
        return off_time;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUser_alisa(long user_alisa) {
        this.user_alisa = user_alisa;
    }

    public void setOff_time(String off_time) {
        this.off_time = off_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public int getStatus() {
        return status;
    }

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }

    public int getNewsId() {
        return newsId;
    }

    public String getUserAlias() {
        return userAlias;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getPicture() {
        return picture;
    }

    public int getLawyerGrade() {
        return lawyerGrade;
    }

    public void setLawyerGrade(int lawyerGrade) {
        this.lawyerGrade = lawyerGrade;
    }

    public String getUserImg() {
        return userImg;
    }

    public void setUserImg(String userImg) {
        this.userImg = userImg;
    }
}
