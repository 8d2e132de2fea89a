/*
 * Carries the client IP and tradeNum in fen, so 12.50 yuan is sent as "1250".
 */
package com.valleto.user.bean.request;

public class WalletChargeWxPayRequest extends BaseAuthedRequest {
	private String userIp;
	// 金额，单位分
	private String tradeNum;

	public void setUserIp(String userIp) {
		this.userIp = userIp;
	}

	public void setTradeNum(String tradeNum) {
		this.tradeNum = tradeNum;
	}
}
