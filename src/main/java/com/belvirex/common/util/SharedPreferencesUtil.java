package com.belvirex.common.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Values kept in named preference files (e.g. the one-time tips of the player). The type of the
 * default chooses how a value is read, and the type of the value how it is written.
 */
public class SharedPreferencesUtil {

    private static final SharedPreferencesUtil sInstance = new SharedPreferencesUtil();

    public static SharedPreferencesUtil getInstance() {
        return sInstance;
    }

    private SharedPreferences prefs(Context context, String fileName) {
        return context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Integer, Boolean, Float or Long; any other value is stored as its text.
     */
    public void setData(Context context, String fileName, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context, fileName).edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            editor.putString(key, value == null ? null : String.valueOf(value));
        }
        editor.apply();
    }

    /**
     * The stored value read as the default's type, or the default when none is stored.
     */
    public Object getParam(Context context, String fileName, String key, Object defaultObject) {
        SharedPreferences prefs = prefs(context, fileName);
        if (defaultObject instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Float) {
            return prefs.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return prefs.getLong(key, (Long) defaultObject);
        }
        return prefs.getString(key, defaultObject == null ? null : String.valueOf(defaultObject));
    }
}
