/*
 * Authenticated lookup of one media message by user name and id.
 */
package com.valleto.user.bean.request;

public class QueryMediaMessageRequest extends BaseAuthedRequest {
	
	public String userName;
	public int id;
}
