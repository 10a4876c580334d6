package com.dortalor.ngr_library.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dortalor.ngr_library.Config;
import com.google.gson.Gson;

/**
 * Values in named preference files. The static methods use Config.mContext. Objects are stored as
 * their JSON text, so they need not be Serializable; a String saved with save reads back through
 * getString as its JSON text (quoted).
 */
public class SharedPreferenceHelper {
    private static final Gson GSON = new Gson();

    private SharedPreferences mPreferences;

    public SharedPreferenceHelper(Context context, String fileName) {
        mPreferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public void saveData(String key, String value) {
        mPreferences.edit().putString(key, value).apply();
    }

    private static SharedPreferences get(String fileName) {
        return Config.mContext.getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public static void save(String fileName, String key, Object value) {
        get(fileName).edit().putString(key, GSON.toJson(value)).apply();
    }

    /**
     * The stored object, or null when nothing is stored under the key.
     */
    public static Object getObject(String fileName, String key, Class<?> cls) {
        String json = get(fileName).getString(key, null);
        return json == null ? null : GSON.fromJson(json, cls);
    }

    public static void saveValue(String fileName, String key, String value) {
        get(fileName).edit().putString(key, value).apply();
    }

    public static void saveValue(String fileName, String key, boolean value) {
        get(fileName).edit().putBoolean(key, value).apply();
    }

    public static String getString(String fileName, String key, String defValue) {
        return get(fileName).getString(key, defValue);
    }

    public static boolean getBoolean(String fileName, String key, boolean defValue) {
        return get(fileName).getBoolean(key, defValue);
    }

    /**
     * Removes every value of the file.
     */
    public static void clear(String fileName) {
        get(fileName).edit().clear().apply();
    }
}
