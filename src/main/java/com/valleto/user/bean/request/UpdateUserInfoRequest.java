/*
 * Carries a userName with a nickName, province and city for an authenticated update. Every field
 * is set-only and stays null until its setter runs.
 */
package com.valleto.user.bean.request;

public class UpdateUserInfoRequest extends BaseAuthedRequest {
	private String userName;
	private String nickName;
	private String province;
	private String city;

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public void setCity(String city) {
		this.city = city;
	}
}
