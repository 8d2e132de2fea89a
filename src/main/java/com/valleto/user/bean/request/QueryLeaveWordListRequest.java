/*
 * Paged list query for one user, with private fields and accessors. Unlike
 * MediaMessageListRequest, pageSize has no default here and stays 0 until setPageSize is called.
 */
package com.valleto.user.bean.request;

public class QueryLeaveWordListRequest extends BaseAuthedRequest {

	private String userName;
	
	private int currentPage;
	
	private int pageSize;

	public String getUserName() {
		return userName;
	}

	public int getPageSize() {
		return pageSize;
	}

	public int getCurrentPage() {
		return currentPage;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
	
	
	
}
