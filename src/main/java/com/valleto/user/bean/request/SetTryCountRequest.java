/*
 * Carries only the socket-session id whose trial count is to be reset, plus the inherited app id
 * and token.
 */
package com.valleto.user.bean.request;

/**
 * 设置用户即时分享media发送记录表试用次数为0
 *
 */
public class SetTryCountRequest extends BaseAuthedRequest {
	
	
	// socket通讯时生成的随机id,用户中心	String(128)
	private String huanxuNo;
	
	public void setHuanxuNo(String huanxuNo) {
		this.huanxuNo = huanxuNo;
	}
	public String getHuanxuNo() {
		return huanxuNo;
	}
	
}
