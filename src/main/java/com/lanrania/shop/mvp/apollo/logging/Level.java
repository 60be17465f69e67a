package com.lanrania.shop.mvp.apollo.logging;

/**
 * 日志等级
 */
public enum Level {
    /**
     * 关闭日志
     */
    NONE,
    /**
     * 打印请求的简单信息
     */
    BASIC,
    /**
     * 打印请求的简单信息和Header信息
     */
    HEADERS,
    /**
     * 打印请求的全部信息
     */
    BODY
}
