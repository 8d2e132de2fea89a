/*
 * Authenticated request naming a user and a parent id in public fields.
 */
package com.valleto.user.bean.request;

public class CategoryRequest extends BaseAuthedRequest {

	public String userName;
	
	public int parentId;
	
}
