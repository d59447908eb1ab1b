/*
 * Thin wrappers over android.util.Log; the one-argument methods use the fixed TAG, while d(tag,
 * msg) uses the caller's tag.
 */
package com.privolin.online.utils;

import android.util.Log;

public class LogUtil {

    public static final String TAG = "QiTianZhen";

    public static void i(String msg) {
        Log.i(TAG, msg);
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String msg) {
        Log.e(TAG, msg);
    }
}
