/*
 * Pages the YunCard list by one int currentPage for an authenticated request.
 */
package com.valleto.user.bean.request;

public class YUNCardListRequest extends BaseAuthedRequest {
	private int currentPage;

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}
}
