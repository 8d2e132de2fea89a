/*
 * One class covers both card operations: the operation string picks which one applies, and id
 * names the card.
 */
package com.valleto.user.bean.request;

public class WalletDelCardRequest extends BaseAuthedRequest {
	private String id;
	// "default"设为默认，"delete"删除
	private String operation;

	public void setId(String id) {
		this.id = id;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}
}
