/*
 * One page of MyStoreContent items in data, plus totalPages; both are read-only.
 */
package com.valleto.user.bean.response;

import java.util.List;

public class QueryMystoreResponse {
    private List<MyStoreContent> data;
    private int totalPages;

    public List<MyStoreContent> getData() {
        return data;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
