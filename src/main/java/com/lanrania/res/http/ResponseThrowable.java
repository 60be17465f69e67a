package com.lanrania.res.http;

/**
 * A failed request as the view models see it: the original error (a ResultException carrying the
 * server's code and message, a network or parse error) is the cause.
 */
public class ResponseThrowable extends Exception {
    public String message;

    public ResponseThrowable(Throwable cause) {
        super(cause);
        this.message = cause == null ? null : cause.getMessage();
    }
}
