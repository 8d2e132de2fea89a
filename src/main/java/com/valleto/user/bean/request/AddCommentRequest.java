/*
 * Comment payload held in public fields with no accessors, so callers assign values directly; the
 * app id and token come from the base classes.
 */
package com.valleto.user.bean.request;

/**
 * 添加评论
 */
public class AddCommentRequest extends BaseAuthedRequest {

	public String userName;
	public int newsId;
	public int blogId;
	public String content;
	public int id;
	public String loginUserName;
	public String userAlias;
	
}
