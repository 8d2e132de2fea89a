/*
 * Carries a memoId with a new title and content under a userName; memoId stays 0 if setMemoId is
 * skipped.
 */
package com.valleto.user.bean.request;

public class UpdateMemoRequest extends BaseAuthedRequest {
	private String userName;
	private int memoId;
	private String title;
	private String content;

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setMemoId(int memoId) {
		this.memoId = memoId;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
