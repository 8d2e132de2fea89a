/*
 * Asks for a user's default card. The constructor fills in the user name from the current login,
 * and the setter can replace it afterwards.
 */
package com.valleto.user.bean.request;

import com.valleto.user.AppApplication;

public class WalletQueryDefaultCardRequest extends BaseAuthedRequest {
    // 用户登录名	userName	String(128)	用户中心
    private String userName;

    public WalletQueryDefaultCardRequest(){
        userName=AppApplication.getInstance().getUserInfo().getUserName();
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
