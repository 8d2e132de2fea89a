/*
 * Carries a userName for an authenticated request, although the class sits in the response
 * package.
 */
package com.valleto.user.bean.response.leaveword;

import com.valleto.user.bean.request.BaseAuthedRequest;

public class WillDeleteRequest extends BaseAuthedRequest {
    private String userName;

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
