/*
 * Public-field form of a follow request that names the follower and the followed user.
 */
package com.valleto.user.bean.request;

/**
 * 关注请求
 */
public class AttentionRequest extends BaseAuthedRequest {

	public String attentionUser; //关注者
	public String concernedUser; //被关注者
	
}
