/*
 * Holds one audio item's data and the current viewer's social state: counts and boolean flags for
 * attention, praise and store, plus task and item ids, status ints and several string fields. It
 * extends BaseAuthedRequest, so it also carries whatever members that class declares. Every
 * accessor just reads or writes its field without checks. Ints start at 0, booleans at false and
 * strings at null.
 */
package com.valleto.user.bean.response.audio;

import com.valleto.user.bean.request.BaseAuthedRequest;

public class AudioResponse extends BaseAuthedRequest {
    private int attentionCount;
    private int praiseCount;
    private int storeCount;
    private boolean storeFlag;
    private boolean attentionFlag;
    /**
     * Each boolean flag is independent of its matching count: setting a flag to true leaves the
     * count unchanged, so the caller must update both together.
     */
    private boolean praiseFlag;

    private int taskId;
    private String picture;
    private int id;
    private String title;
    /**
     * taskStatus and status are separate ints with no link in this class; setting one leaves the
     * other unchanged.
     */
    private int taskStatus;
    private int status;
    private String remark;
    private String address;
    /**
     * html5, h5 and h4 are three distinct string fields, each with its own accessors; none is
     * derived from another.
     */
    private String html5;
    private String h5;
    private String h4;

    public int getAttentionCount() {
        return attentionCount;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setAttentionCount(int attentionCount) {
        this.attentionCount = attentionCount;
    }

    public int getStoreCount() {
        return storeCount;
    }

    public void setStoreCount(int storeCount) {
        this.storeCount = storeCount;
    }

    public boolean isStoreFlag() {
        return storeFlag;
    }

    public void setStoreFlag(boolean storeFlag) {
        this.storeFlag = storeFlag;
    }

    public boolean isAttentionFlag() {
        return attentionFlag;
    }

    public void setAttentionFlag(boolean attentionFlag) {
        this.attentionFlag = attentionFlag;
    }

    public boolean isPraiseFlag() {
        return praiseFlag;
    }

    public void setPraiseFlag(boolean praiseFlag) {
        this.praiseFlag = praiseFlag;
    }

    public void setTaskId(int taskId) {
        this.taskId = taskId;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setHtml5(String html5) {
        this.html5 = html5;
    }

    public void setH5(String h5) {
        this.h5 = h5;
    }

    public void setH4(String h4) {
        this.h4 = h4;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getTaskId() {
        return taskId;
    }

    public String getPicture() {
        return picture;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getTaskStatus() {
        return taskStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getRemark() {
        return remark;
    }

    public String getAddress() {
        return address;
    }

    public String getHtml5() {
        return html5;
    }

    public String getH5() {
        return h5;
    }

    public String getH4() {
        return h4;
    }

    public int getTypeId() {
        return typeId;
    }

    /**
     * Declared after the accessors that use it; Java lets methods refer to a field declared later
     * in the class, so setTypeId and getTypeId behave like the other accessors.
     */
    private int typeId;

}
