/*
 * Carries a free-text qCondition and a page number; the setter is named setqCondition, matching
 * the field's lowercase q.
 */
package com.valleto.user.bean.request;

public class IndexSearchRequest extends BaseAuthedRequest {
	private int currentPage;
	private String qCondition;

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setqCondition(String qCondition) {
		this.qCondition = qCondition;
	}
}
