/*
 * Pairs userName with one contactUserName for an authenticated request; both are set-only strings.
 */
package com.valleto.user.bean.request;

public class FriendsInfoRequest extends BaseAuthedRequest {
	private String userName;
	private String contactUserName;

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setContactUserName(String contactUserName) {
		this.contactUserName = contactUserName;
	}
}
