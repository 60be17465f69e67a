/*
 * Stand-in for the Facebook SDK's com.facebook.FacebookException (the app's reachable code names
 * only this class of the SDK): the error a Facebook sign-in or share callback reports.
 */
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException() {
    }

    public FacebookException(String message) {
        super(message);
    }

    public FacebookException(String message, Throwable cause) {
        super(message, cause);
    }

    public FacebookException(Throwable cause) {
        super(cause);
    }
}
