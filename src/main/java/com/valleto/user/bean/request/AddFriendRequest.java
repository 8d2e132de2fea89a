/*
 * Carries userName, contactUserName and remark for an authenticated request; all three are
 * set-only strings, and nothing here checks that the two names differ.
 */
package com.valleto.user.bean.request;

public class AddFriendRequest extends BaseAuthedRequest {
	private String userName;
	private String contactUserName;
	private String remark;

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setContactUserName(String contactUserName) {
		this.contactUserName = contactUserName;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}
}
