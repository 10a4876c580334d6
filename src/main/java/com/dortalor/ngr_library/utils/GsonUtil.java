/*
 * Converts objects to JSON text and back with one shared Gson instance, reused across calls.
 */
package com.dortalor.ngr_library.utils;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson gson = new Gson();

    public static String convert(Object object) {
        return gson.toJson(object);
    }

    public static <T> T convert(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
