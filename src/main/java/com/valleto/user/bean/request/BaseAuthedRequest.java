/*
 * Base for requests that need a session token: the constructor copies the current user's token key
 * from the application singleton.
 */
package com.valleto.user.bean.request;

import com.valleto.user.AppApplication;

/**
 *有TokenKey的请求基类
 */
public class BaseAuthedRequest extends BaseRequest {
	protected String tokenKey;
	public BaseAuthedRequest() {
		super();
		// Read only once, at construction, so a token change later does not reach an existing
		// request unless setTokenKey is called; getUserInfo() must return non-null here.
		tokenKey = AppApplication.getInstance().getUserInfo().getTokenKey();
	}
	public String getTokenKey() {
		return tokenKey;
	}
	public void setTokenKey(String tokenKey) {
		this.tokenKey = tokenKey;
	}

}
