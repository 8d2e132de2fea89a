/*
 * Pages a user's cases like QueryCaseListRequest, but adds an int type filter and names the text
 * filter title instead of searchTitle. Ints default to 0 and strings to null.
 */
package com.valleto.user.bean.request;

public class QueryUserCase extends BaseAuthedRequest {
	private String userName;
	private int currentPage;
	private int pageSize;
	private String title;
	private int type;

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(int type) {
		this.type = type;
	}
}
