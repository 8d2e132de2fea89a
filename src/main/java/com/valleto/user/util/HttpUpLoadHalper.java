/*
 * Single instance created on the first call to getsInstance, with a second null check inside a
 * lock on the class so that concurrent first calls construct one object.
 */
package com.valleto.user.util;

public class HttpUpLoadHalper {
    private static HttpUpLoadHalper sInstance = null;

    public static HttpUpLoadHalper getsInstance() {
        if (sInstance == null) {
            synchronized (HttpUpLoadHalper.class) {
                if (sInstance == null) {
                    sInstance = new HttpUpLoadHalper();
                }
            }
        }
        return sInstance;
    }

    private HttpUpLoadHalper() {
    }

    public void uploadImages() {

    }

    public void upLoadFile() {

    }
}
