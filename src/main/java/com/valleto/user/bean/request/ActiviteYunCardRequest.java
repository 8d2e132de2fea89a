/*
 * Carries cardNo and activateNo for an authenticated request; both are set-only strings with no
 * getters.
 */
package com.valleto.user.bean.request;

public class ActiviteYunCardRequest extends BaseAuthedRequest {
	private String cardNo;
	private String activateNo;

	public void setCardNo(String cardNo) {
		this.cardNo = cardNo;
	}

	public void setActivateNo(String activateNo) {
		this.activateNo = activateNo;
	}
}
