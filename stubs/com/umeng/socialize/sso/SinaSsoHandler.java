/* Stand-in for the Umeng social sign-in SDK (a sign-in service, not here): only what LoginFragment uses. */
package com.umeng.socialize.sso;

import android.content.Context;

public class SinaSsoHandler extends UMSsoHandler {
    public SinaSsoHandler() {
    }

    public SinaSsoHandler(Context context) {
    }
}
