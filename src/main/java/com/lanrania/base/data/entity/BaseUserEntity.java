package com.lanrania.base.data.entity;

/**
 * The body of a profile reply (trace/getOtherUserInfo): the user under data.
 */
public class BaseUserEntity<T> {
    private T data;

    public T getData() {
        return data;
    }
}
