/*
 * Static helpers over private-mode SharedPreferences. The "Default" methods use the file named
 * SP_NAME, and the others take the file name as a parameter. Writes use apply, which updates the
 * in-memory copy at once and saves to disk asynchronously. Missing keys read as "" or false.
 */
package com.privolin.online.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreferenceUtil {

    public static final String SP_NAME = "ONLINE";
    public static final String CONFIG_SP_NAME = "CONFIG_SP_NAME";
    public static final String USER_KEY = "USER_KEY";
    public static final String CONFIG_KEY = "CONFIG_KEY";
    public static final String CLAUSE_KEY = "CLAUSE_KEY";

    public static void setDefaultString(Context context, String key, String value) {
        // apply returns before the disk write completes, and a failed write is not reported to the
        // caller.
        getSharedPreferences(context, SP_NAME).edit().putString(key, value).apply();
    }

    public static void setString(Context context, String spName, String key, String value) {
        getSharedPreferences(context, spName).edit().putString(key, value).apply();
    }

    public static String getDefaultString(Context context, String key) {
        // A missing key yields "", so a stored empty string and an absent key read the same.
        return getSharedPreferences(context, SP_NAME).getString(key, "");
    }

    public static String getString(Context context, String spName, String key) {
        return getSharedPreferences(context, spName).getString(key, "");
    }

    public static boolean getBoolean(Context context, String spName, String key) {
        return getSharedPreferences(context, spName).getBoolean(key, false);
    }

    public static void setBoolean(Context context, String spName, String key, boolean value) {
        getSharedPreferences(context, spName).edit().putBoolean(key, value).apply();
    }

    public static void removeDefaultSp(Context context, String key) {
        getSharedPreferences(context, SP_NAME).edit().remove(key).apply();
    }

    public static void removeSp(Context context, String spName, String key) {
        getSharedPreferences(context, spName).edit().remove(key).apply();
    }

    public static void clearDefaultSp(Context context) {
        // Removes every key in the SP_NAME file, not only those written through this class.
        getSharedPreferences(context, SP_NAME).edit().clear().apply();
    }

    public static void clearSp(Context context, String spName) {
        getSharedPreferences(context, spName).edit().clear().apply();
    }

    private static SharedPreferences getSharedPreferences(Context context, String spName) {
        // MODE_PRIVATE keeps the file readable only by this app.
        return context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }
}
