/*
 * One page of information items: the list of entries plus the total page count, so a caller can
 * compare the page it asked for with totalPages to tell whether more pages remain.
 */
package com.valleto.user.bean.response;

import com.valleto.user.bean.response.newslist.InformationTypeContent;

import java.util.List;

/**
 *资讯列表返回实体
 */
public class InformationResponse {
    /**
     * getData returns the same list reference that setData stored; no copy is made, so changes
     * made through either side are visible to both.
     */
    private List<InformationTypeContent> data;
    private int totalPages ;

    public List<InformationTypeContent> getData() {
        return data;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setData(List<InformationTypeContent> data) {
        this.data = data;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
