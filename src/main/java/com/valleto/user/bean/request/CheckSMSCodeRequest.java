/*
 * Pairs a user name with a validation code to check. It extends the plain base request, so no
 * token key is read when the object is built.
 */
package com.valleto.user.bean.request;

public class CheckSMSCodeRequest extends BaseRequest {
	/**
	 * 用户登录名 userName String(128) 用户中心
	 */
public String getUserName() {
	return userName;
}

public void setUserName(String userName) {
	this.userName = userName;
}

public String getValidateNo() {
	return validateNo;
}

public void setValidateNo(String validateNo) {
	this.validateNo = validateNo;
}

private String userName;

private String validateNo;
}
