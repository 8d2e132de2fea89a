/*
 * Pages one user's records by userName and an int currentPage for an authenticated request.
 */
package com.valleto.user.bean.request;

public class LawCoinsHistoryRequest extends BaseAuthedRequest {
	private String userName;
	private int currentPage;

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
}
