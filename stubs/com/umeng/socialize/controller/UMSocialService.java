/* Stand-in for the Umeng social sign-in SDK (a sign-in service, not here): only what LoginFragment uses. */
package com.umeng.socialize.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.UUID;

public class UMSocialService {
    private final SocializeConfig config = new SocializeConfig();

    public SocializeConfig getConfig() {
        return config;
    }

    /**
     * Completes every sign-in with this device's identity on the platform: made once, kept in a
     * preferences file of the stand-in's own, so the same platform gives the same uid next time.
     */
    public void doOauthVerify(Context context, SHARE_MEDIA media, SocializeListeners.UMAuthListener listener) {
        listener.onStart(media);
        SharedPreferences identities = context.getSharedPreferences("umeng_socialize_standin", Context.MODE_PRIVATE);
        String uid = identities.getString(media.name(), null);
        if (uid == null) {
            uid = UUID.randomUUID().toString().replace("-", "");
            identities.edit().putString(media.name(), uid).commit();
        }
        Bundle value = new Bundle();
        value.putString("uid", uid);
        listener.onComplete(value, media);
    }
}
