package com.privolin.online.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String gsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * An empty string gives null, as for a key never stored.
     */
    public static <T> T gsonToBean(String json, Class<T> cls) {
        if (TextUtils.isEmpty(json)) return null;
        return gson.fromJson(json, cls);
    }
}
