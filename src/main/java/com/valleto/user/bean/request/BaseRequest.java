/*
 * Root of all request beans, holding the app id, which is 1001 both by default and after any
 * setter call.
 */
package com.valleto.user.bean.request;

/**
 * 请求基类
 */
public class BaseRequest {
	protected int appId = 1001;//项目唯一主键
	
	public int getAppId() {
		return appId;
	}
	// 始终固定为 1001，忽略传入值
	public void setAppId(int appId) {
		this.appId = 1001;
	}
}
