package com.valleto.http;

/**
 * The library's name for the app's handler: same dispatch of the result-key messages, login
 * timeout check and error toast.
 */
public abstract class LYunAPIResponseHandler extends com.valleto.user.http.LYunAPIResponseHandler {
}
