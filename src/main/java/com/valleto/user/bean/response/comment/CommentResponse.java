/*
 * Wraps one page of CommentContent entries with a total page count; the list starts null and is
 * stored and returned by reference, with no paging logic.
 */
package com.valleto.user.bean.response.comment;

import java.util.List;

public class CommentResponse {
    private int totalPages;
    private List<CommentContent> data;

    public List<CommentContent> getData() {
        return data;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setData(List<CommentContent> data) {
        this.data = data;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
