/*
 * Pages a friend search by currentPage and pageSize over the free-text qCondition. The ints
 * default to 0, and the setter keeps the lowercase q.
 */
package com.valleto.user.bean.request;

public class SearchFriendsRequest extends BaseAuthedRequest {
	private int currentPage;
	private int pageSize;
	private String qCondition;

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setqCondition(String qCondition) {
		this.qCondition = qCondition;
	}
}
