/*
 * Carries the mobile number, an opType code and randomCode on a BaseRequest. opType is a string,
 * so the code is passed as "2", not 2.
 */
package com.valleto.user.bean.request;

public class SMSCodeRequest extends BaseRequest {
	private String mobileNum;
	// 2-重置密码
	private String opType;
	private String randomCode;

	public void setMobileNum(String mobileNum) {
		this.mobileNum = mobileNum;
	}

	public void setOpType(String opType) {
		this.opType = opType;
	}

	public void setRandomCode(String randomCode) {
		this.randomCode = randomCode;
	}
}
