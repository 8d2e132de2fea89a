/* Stand-in for the Umeng social sign-in SDK (a sign-in service, not here): only what LoginFragment uses. */
package com.umeng.socialize.exception;

public class SocializeException extends RuntimeException {
    public SocializeException(String message) {
        super(message);
    }
}
