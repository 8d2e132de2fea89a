package com.valleto.user.bean.request;

public class FavRequest extends BaseAuthedRequest {

	
	
//	store_id	属性的存储id	String(128)	
//	store_user_name	被存储用户的用户名	String(128)	
//	store_type	存储属性名	int(128)	
//	title	存储属性的标题	String(512)
//	user_name	存储用户的用户名	String(128)	用户中心

	public String userName;

	public int storeId;

	/**
	 * Initialised so that, unlike the other fields here, it is never null.
	 */
	public String storeUserName="";

	public int storeType;

    public String title;

}
