package com.lanrania.res.http;

/**
 * The envelope of the Java API's replies: {"code": 0, "msg": "...", "data": ...}. Code 0 is
 * success; any other code is an error that msg describes.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return msg;
    }

    public void setMessage(String message) {
        this.msg = message;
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
