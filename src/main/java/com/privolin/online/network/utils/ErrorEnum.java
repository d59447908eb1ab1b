/*
 * An enum of eleven constants with no fields or methods.
 */
package com.privolin.online.network.utils;

public enum ErrorEnum {
    DEFAULT, HOME_CLASS, CHECK_CLASS,
    LOGIN, PHONE_CODE, MY_CLASS, CONFIG,
    DOWNLOAD_FILE, VERSION_CODE, GOOD_COURSE,
    UPLOAD_FILE
}
