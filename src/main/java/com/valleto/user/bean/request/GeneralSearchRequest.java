/*
 * Carries a keyword, an int type and a page number for an authenticated search; type and
 * currentPage stay 0 until set.
 */
package com.valleto.user.bean.request;

public class GeneralSearchRequest extends BaseAuthedRequest {
	private int currentPage;
	private String keyword;
	private int type;

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setType(int type) {
		this.type = type;
	}
}
