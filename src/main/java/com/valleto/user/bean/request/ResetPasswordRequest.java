/*
 * Carries userName and password. Unlike most requests here, it extends BaseRequest rather than
 * BaseAuthedRequest.
 */
package com.valleto.user.bean.request;

public class ResetPasswordRequest extends BaseRequest {
	private String userName;
	private String password;

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
