/*
 * Picks one case by its int id, together with the userName, for an authenticated request.
 */
package com.valleto.user.bean.request;

public class QueryCaseDetalRequest extends BaseAuthedRequest {
	private int id;
	private String userName;

	public void setId(int id) {
		this.id = id;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
}
