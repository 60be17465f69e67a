package com.lanrania.base.http;

/**
 * A reply the server marked as failed: its code and message, as GsonResponseConverter reads them
 * from the envelope. Codes 5 and 102 mean the session is no longer valid.
 */
public class ResultException extends RuntimeException {

    private final int errorCode;

    public ResultException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
