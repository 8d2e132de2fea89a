/*
 * Generic page of results: an int status, an int total and the contents as a List of T, all
 * read-only.
 */
package com.valleto.user.bean.response;

import java.util.List;

public class BaiduPage<T> {
    private int status;
    private int total;
    private List<T> contents;

    public int getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public List<T> getContents() {
        return contents;
    }
}
