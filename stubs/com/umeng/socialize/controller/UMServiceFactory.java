/* Stand-in for the Umeng social sign-in SDK (a sign-in service, not here): only what LoginFragment uses. */
package com.umeng.socialize.controller;

public class UMServiceFactory {
    public static UMSocialService getUMSocialService(String descriptor) {
        return new UMSocialService();
    }
}
