package com.valleto.user.bean.response;

import java.util.ArrayList;

/**
 * 启动页: the start-view images and the version of that set.
 */
public class StartViewResponse {
    private String version;
    private ArrayList<String> imgs;

    public String getVersion() {
        return version;
    }

    public ArrayList<String> getImages() {
        return imgs;
    }
}
