/* Stand-in for the Umeng social sign-in SDK (a sign-in service, not here): only what LoginFragment uses. */
package com.umeng.socialize.sso;

import android.app.Activity;

public class QZoneSsoHandler extends UMSsoHandler {
    public QZoneSsoHandler(Activity activity, String appId, String appKey) {
    }
}
