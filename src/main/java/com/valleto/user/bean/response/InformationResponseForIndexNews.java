/*
 * Holds a home-page news response: a list of IndexResponse items under lbdata, a nested
 * ContentEntity with one page of InformationTypeContent entries and its totals, and a status code
 * with a describe string. Every accessor only reads or writes its own field, with nothing
 * validated or defaulted, so any field that is never set stays null or 0.
 */
package com.valleto.user.bean.response;

import com.valleto.user.bean.response.newslist.InformationTypeContent;

import java.util.List;

/**
 * 首页咨询页实体类
 */
public class InformationResponseForIndexNews {

    private List<IndexResponse> lbdata;
    private ContentEntity content;
    private int status;
    private String describe;

    public void setLbdata(List<IndexResponse> lbdata) {
        this.lbdata = lbdata;
    }

    public void setContent(ContentEntity content) {
        this.content = content;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public List<IndexResponse> getLbdata() {
        return lbdata;
    }

    public ContentEntity getContent() {
        return content;
    }

    public int getStatus() {
        return status;
    }

    public String getDescribe() {
        return describe;
    }

    /**
     * A static nested class, so it can be created without an outer instance; it groups the page
     * list with totalCount and totalPages, which are stored as given and never checked against the
     * list size.
     */
    public static class ContentEntity {
        private List<InformationTypeContent> data;
        private int totalCount;
        private int totalPages;

        public void setData(List<InformationTypeContent> data) {
            this.data = data;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public List<InformationTypeContent> getData() {
            return data;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }
    }
}
