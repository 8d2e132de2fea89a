/*
 * Authenticated request naming a user and an id in public fields.
 */
package com.valleto.user.bean.request;

public class QueryTextWord extends BaseAuthedRequest {

	public String userName;
	
	public int id;
}
