package com.valleto.user.bean.request;

/**
 * The new pay password, after app-paypad-check accepted the SMS code.
 */
public class ResetPayPswRequest extends BaseAuthedRequest {
	private String payPwd;

	public void setPayPwd(String payPwd) {
		this.payPwd = payPwd;
	}
}
