package com.valleto.user.bean.request;

/**
 * 根据当前用户名和类型查询是否  点赞 惊呆
 */
public class ConcernRequest extends BaseAuthedRequest {

	//登录用户首层  或者第子层评论用户登录名
	public String userName;
	//如果是子评论存评论主类id
	public int praiseId;
	//如果是主评论此段值为空，如果为子评论，则“praiseUserName”存子评论用户登录名，反之为空。
	public String praiseUserName;
	//点赞类型1常规（固定值1）
	public int praiseType;

}
