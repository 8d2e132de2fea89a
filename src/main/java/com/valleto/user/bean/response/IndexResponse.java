/*
 * Read-only index-feed item that mixes person fields (userName, realName, picture, strongField,
 * empAge, lawyerType) with content fields (title, typeName, infoType, newsId, infoId).
 */
package com.valleto.user.bean.response;

public class IndexResponse {
    private String userName;
    private String realName;
    private String picture;
    private String strongField;
    private String empAge;
    private String lawyerType;
    private String title;
    private String typeName;
    // 0、1资讯，2博文，3视频，4视频分类
    private int infoType;
    private int newsId;
    private int infoId;

    public String getUserName() {
        return userName;
    }

    public String getRealName() {
        return realName;
    }

    public String getPicture() {
        return picture;
    }

    public String getStrongField() {
        return strongField;
    }

    public String getEmpAge() {
        return empAge;
    }

    public String getLawyerType() {
        return lawyerType;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeName() {
        return typeName;
    }

    /**
     * Codes 0 and 1 both mean the same kind, so a switch on this value needs a case for each.
     */
    public int getInfoType() {
        return infoType;
    }

    public int getNewsId() {
        return newsId;
    }

    public int getInfoId() {
        return infoId;
    }
}
