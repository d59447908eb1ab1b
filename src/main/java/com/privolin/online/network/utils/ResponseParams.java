package com.privolin.online.network.utils;

/**
 * JSON envelope keys and codes.
 */
public class ResponseParams {
    /**
     * 状态码的key
     */
    public static final String RES_CODE="code";
    /**
     * 消息的key
     */
    public static final String RES_MSG="message";
    /**
     * 数据的key
     */
    public static final String RES_DATA="data";
    /**
     * 页码的key
     */
    public static final String RES_PAGE="page";

    /**
     * 正确返回的code
     */
    public static final int RES_SUCCEED=1;
    /**
     * 密码错误的code
     */
    public static final int PWD_ERROR=401;
}
