/*
 * Read-only case entry with a type code, text, comma-joined images, a MessageDate and four video
 * renditions.
 */
package com.valleto.user.bean.response.Projectcase;

import com.valleto.user.bean.response.MessageDate;

public class ProjectCaseContent {
    /**
     * id, status and h5 are public fields with no getters, so callers read them directly; the
     * remaining fields are private behind getters.
     */
    public int id;
    public int status;
    // 音频地址
    public String h5;
    // 1-文本，2-音频，3-视频
    private int type;
    private String title;
    private String content;
    // 多个图片中间有逗号
    private String img;
    private String shareUserName;
    private MessageDate createDate;
    private String v480p;
    private String v360p;
    private String v720p;
    private String v3gp;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    /**
     * Splitting "a.jpg,b.jpg" with split(",") gives two names, while an empty string gives one
     * empty entry.
     */
    public String getImg() {
        return img;
    }

    public String getShareUserName() {
        return shareUserName;
    }

    public MessageDate getCreateDate() {
        return createDate;
    }

    public String getV480p() {
        return v480p;
    }

    public String getV360p() {
        return v360p;
    }

    public String getV720p() {
        return v720p;
    }

    public String getV3gp() {
        return v3gp;
    }
}
