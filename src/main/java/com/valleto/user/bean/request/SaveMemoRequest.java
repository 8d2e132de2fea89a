/*
 * Carries a memo's title and content under a userName. Unlike UpdateMemoRequest, it has no memoId.
 */
package com.valleto.user.bean.request;

public class SaveMemoRequest extends BaseAuthedRequest {
	private String userName;
	private String title;
	private String content;

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}
}
