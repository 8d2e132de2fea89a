/*
 * One page of MemoContent items in data, plus totalPages; both are read-only, with no setters.
 */
package com.valleto.user.bean.response;

import com.valleto.user.bean.response.memo.MemoContent;
import java.util.List;

public class QueryMemoListResponse {
    private List<MemoContent> data;
    private int totalPages;

    public List<MemoContent> getData() {
        return data;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
