/*
 * Points an authenticated request at one search result by its int type and long relevanceId.
 */
package com.valleto.user.bean.request;

public class GeneralSearchDetailInfoRequest extends BaseAuthedRequest {
	private int type;
	private long relevanceId;

	public void setType(int type) {
		this.type = type;
	}

	public void setRelevanceId(long relevanceId) {
		this.relevanceId = relevanceId;
	}
}
