/* Stand-in for the Umeng social sign-in SDK (a sign-in service, not here): only what LoginFragment uses. */
package com.umeng.socialize.sso;

import android.content.Intent;

public class UMSsoHandler {
    public void addToSocialSDK() {
    }

    public void authorizeCallBack(int requestCode, int resultCode, Intent data) {
    }
}
