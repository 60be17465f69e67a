package com.lanrania.res.http;

/**
 * The envelope of the PHP API's replies: {"code": 0, "message": "...", "data": ...}. Code 0 is
 * success. Its message field is named apart from the Java API's "msg", which is how
 * GsonResponseConverter tells a failed PHP reply from a Java one.
 */
public class BasePHPResponse<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getResult() {
        return data;
    }

    public void setResult(T result) {
        this.data = result;
    }

    public boolean isOk() {
        return code == 0;
    }
}
