/*
 * Selects one YunCard by its string cardId for an authenticated request.
 */
package com.valleto.user.bean.request;

public class QueryYunCardDetailRequest extends BaseAuthedRequest {
	private String cardId;

	public void setCardId(String cardId) {
		this.cardId = cardId;
	}
}
