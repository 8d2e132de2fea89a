/*
 * Carries the two user names for a follow action, the follower and the user being followed, plus
 * the app id and token inherited from the base request.
 */
package com.valleto.user.bean.request;

/**
 * 添加关注请求
 */
public class AddAttentionRequest extends BaseAuthedRequest {

	private String attentionUser; //关注者
	private String concernedUser; //被关注者
	
	public String getAttentionUser() {
		return attentionUser;
	}
	public void setAttentionUser(String attentionUser) {
		this.attentionUser = attentionUser;
	}
	public String getConcernedUser() {
		return concernedUser;
	}
	public void setConcernedUser(String concernedUser) {
		this.concernedUser = concernedUser;
	}
	
}
