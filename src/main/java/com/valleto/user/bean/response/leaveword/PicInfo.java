/*
 * Describes one picture by type, url and fileName. The full constructor sets all three, while the
 * empty constructor leaves type at 0, which matches neither listed code.
 */
package com.valleto.user.bean.response.leaveword;

public class PicInfo {
    // 1-本地图片，2-服务器图片
    public int type;
    private String url;
    private String fileName;

    public PicInfo() {
    }

    public PicInfo(int type, String url, String fileName) {
        this.type = type;
        this.url = url;
        this.fileName = fileName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
