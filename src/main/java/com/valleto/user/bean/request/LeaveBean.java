/*
 * Authenticated request whose userName defaults to the logged-in user's name.
 */
package com.valleto.user.bean.request;

import com.valleto.user.AppApplication;

public class LeaveBean extends BaseAuthedRequest {

	public String userName=AppApplication.getInstance().getUserInfo().getUserName();
}
