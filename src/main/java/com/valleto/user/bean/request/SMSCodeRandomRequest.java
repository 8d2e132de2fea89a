/*
 * Carries only the mobileNum, on a BaseRequest rather than an authenticated one.
 */
package com.valleto.user.bean.request;

public class SMSCodeRandomRequest extends BaseRequest {
	private String mobileNum;

	public void setMobileNum(String mobileNum) {
		this.mobileNum = mobileNum;
	}
}
