/*
 * Paged media message list query; pages count from 0 and each page defaults to 20 records.
 */
package com.valleto.user.bean.request;

public class MediaMessageListRequest extends BaseAuthedRequest {


	//登录用户首层用户登录名
	public String userName;

	//(页面)当前页数[0为第一页,如:第一页传0]
	public int currentPage;

	//(页面)每页显示记录数
	public int pageSize = 20;

}
