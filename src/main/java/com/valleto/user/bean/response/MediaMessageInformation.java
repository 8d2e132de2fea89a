/*
 * One page of MediaMessageResponse items in data, plus the totalPages count; both are read-only.
 */
package com.valleto.user.bean.response;

import java.util.List;

public class MediaMessageInformation {
    private List<MediaMessageResponse> data;
    private int totalPages;

    public List<MediaMessageResponse> getData() {
        return data;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
