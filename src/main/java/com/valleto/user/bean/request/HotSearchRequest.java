/*
 * Pages an authenticated request by currentPage and pageSize, both ints that stay 0 until set.
 */
package com.valleto.user.bean.request;

public class HotSearchRequest extends BaseAuthedRequest {
	private int currentPage;
	private int pageSize;

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
}
