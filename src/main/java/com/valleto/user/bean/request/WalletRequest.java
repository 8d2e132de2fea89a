/*
 * Carries userName and a page number. currentPage is a String here, unlike the int used in the
 * other requests.
 */
package com.valleto.user.bean.request;

public class WalletRequest extends BaseAuthedRequest {
	private String userName;
	private String currentPage;

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setCurrentPage(String currentPage) {
		this.currentPage = currentPage;
	}
}
