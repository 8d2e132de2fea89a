/*
 * One page of ProjectCaseContent items in data, plus totalPages; both are read-only.
 */
package com.valleto.user.bean.response;

import com.valleto.user.bean.response.Projectcase.ProjectCaseContent;
import java.util.List;

public class QueryCaseListResponse {
    private List<ProjectCaseContent> data;
    private int totalPages;

    public List<ProjectCaseContent> getData() {
        return data;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
