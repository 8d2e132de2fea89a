/*
 * Asks about translation trial counts for the logged-in user. The constructor copies that user's
 * name from the application singleton.
 */
package com.valleto.user.bean.request;

import com.valleto.user.AppApplication;

public class UserTranslationTrialTimesRequest extends BaseAuthedRequest {

	//用户登录名	userName	String(128)	用户中心
	private String userName;

	private String translateUserName;
	public String getTranslateUserName() {
		return translateUserName;
	}
	public void setTranslateUserName(String translateUserName) {
		this.translateUserName = translateUserName;
	}

	/**
	 * Fixed at "1" and has no accessor, so every instance holds the same service type.
	 */
	private String serviceType = "1";

	public UserTranslationTrialTimesRequest(){
		userName=AppApplication.getInstance().getUserInfo().getUserName();
	}

}
