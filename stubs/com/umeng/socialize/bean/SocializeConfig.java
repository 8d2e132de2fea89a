/* Stand-in for the Umeng social sign-in SDK (a sign-in service, not here): only what LoginFragment uses. */
package com.umeng.socialize.bean;

import com.umeng.socialize.sso.UMSsoHandler;

/** No sign-in client is ever started here, so no handler waits for an activity result. */
public class SocializeConfig {
    public void setSsoHandler(UMSsoHandler handler) {
    }

    public UMSsoHandler getSsoHandler(int requestCode) {
        return null;
    }
}
