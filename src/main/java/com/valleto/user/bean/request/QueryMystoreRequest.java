/*
 * Pages a user's stored items by currentPage and pageSize and filters them by storeType. If
 * setStoreType is never called, storeType stays 0, which matches none of the listed codes.
 */
package com.valleto.user.bean.request;

public class QueryMystoreRequest extends BaseAuthedRequest {
	private String userName;
	private int currentPage;
	private int pageSize;
	// 900博文，901音频，902视频，903资讯
	private int storeType;

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setCurrentPage(int currentPage) {
		this.currentPage = currentPage;
	}

	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}

	public void setStoreType(int storeType) {
		this.storeType = storeType;
	}
}
