/*
 * Wraps the single long time value of a news item's creation date, read-only.
 */
package com.valleto.user.bean.response.newslist;

public class NewsDate {
    private long time;

    public long getTime() {
        return time;
    }
}
