/*
 * Carries one nickName for an authenticated request; it is set-only, with no getter.
 */
package com.valleto.user.bean.request;

public class ChangeNickRequest extends BaseAuthedRequest {
	private String nickName;

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}
}
