package com.valleto.user.bean.request;

/**
 * 注册: phone, SMS code and password; with a third-party account to bind it as well.
 */
public class RegisterRequest extends LoginRequest {
	private String validateNo;

	public void setValidateNo(String validateNo) {
		this.validateNo = validateNo;
	}
}
