/*
 * Selects one translator by its int id for an authenticated request.
 */
package com.valleto.user.bean.request;

public class TranslatorDetailRequest extends BaseAuthedRequest {
	private int id;

	public void setId(int id) {
		this.id = id;
	}
}
