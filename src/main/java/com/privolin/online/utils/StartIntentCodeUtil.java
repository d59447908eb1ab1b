/*
 * Holds the request and result code constants for the change-user activity exchange.
 */
package com.privolin.online.utils;

public class StartIntentCodeUtil {

    public static final int CHANGE_USER_REQUEST_CODE = 0x101;
    public static final int CHANGE_USER_RESULT_CODE = 0x102;

}
