/*
 * Pages a user's cases by currentPage and pageSize and narrows them by searchTitle. The ints stay
 * 0 and searchTitle stays null if their setters are never called.
 */
package com.valleto.user.bean.request;

public class QueryCaseListRequest extends BaseAuthedRequest {
	private String userName;
	private int currentPage;
	private int pageSize;
	private String searchTitle;

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setSearchTitle(String searchTitle) {
		this.searchTitle = searchTitle;
	}
}
