/*
 * Identifies one memo by userName and the int memoId; memoId stays 0 until setMemoId runs.
 */
package com.valleto.user.bean.request;

public class DeleteMemoRequest extends BaseAuthedRequest {
	private String userName;
	private int memoId;

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setMemoId(int memoId) {
		this.memoId = memoId;
	}
}
