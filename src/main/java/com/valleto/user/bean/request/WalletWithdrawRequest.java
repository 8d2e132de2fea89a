/*
 * Carries the card number, a yuan amount as text and the pay password for a withdrawal; all three
 * are set-only strings.
 */
package com.valleto.user.bean.request;

public class WalletWithdrawRequest extends BaseAuthedRequest {
	// 银行卡号
	private String cardId;
	// 提现金额，单位元
	private String withdrawMoney;
	private String payPwd;

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public void setWithdrawMoney(String withdrawMoney) {
		this.withdrawMoney = withdrawMoney;
	}

	public void setPayPwd(String payPwd) {
		this.payPwd = payPwd;
	}
}
