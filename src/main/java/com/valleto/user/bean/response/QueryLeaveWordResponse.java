/*
 * Holds one page of leave-word entries as a LeaveWordContent list together with the total page
 * count; both fields are set and read directly with no checks, so an unset list stays null.
 */
package com.valleto.user.bean.response;

import com.valleto.user.bean.response.leaveword.LeaveWordContent;

import java.util.List;

/**
 * 留言的实体类
 */
public class QueryLeaveWordResponse {
    private List<LeaveWordContent> data;
    private int totalPages;

    public List<LeaveWordContent> getData() {
        return data;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setData(List<LeaveWordContent> data) {
        this.data = data;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }
}
