/*
 * Carries cardId, id, an int businessType and tradeNum. Here tradeNum is in yuan, while the
 * same-named field of WalletChargeWxPayRequest is in fen.
 */
package com.valleto.user.bean.request;

public class WalletChargeMoneyRequest extends BaseAuthedRequest {
	private String cardId;
	private String id;
	// 金额，单位元
	private String tradeNum;
	private int businessType;

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setTradeNum(String tradeNum) {
		this.tradeNum = tradeNum;
	}

	public void setBusinessType(int businessType) {
		this.businessType = businessType;
	}
}
