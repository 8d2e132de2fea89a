/*
 * Names one user by userName for an authenticated request.
 */
package com.valleto.user.bean.request;

public class UserInfoRequest extends BaseAuthedRequest {
	private String userName;

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
