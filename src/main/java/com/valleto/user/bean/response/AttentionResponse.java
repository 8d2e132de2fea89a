package com.valleto.user.bean.response;

/**
 * 添加和取消关注相应
 */
public class AttentionResponse {

	/**
	 * Defaults to false, so an unset flag reads as not following.
	 */
	public boolean flag; //true 关注 false 取消关注
}
