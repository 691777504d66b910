/*
 * Keeps one SharedPreferences file and one shared Editor in static fields, so every static getter
 * and writer goes through the same pair once initialize has set them. Each writer puts a single
 * value and calls commit at once, so the value is written synchronously before the call returns.
 * Lists are stored under a tag as one Gson JSON array string and read back element by element into
 * a given class.
 */
package com.belvirex.basic.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The app's own preferences file (BasicApplication opens it at start). Until initialize has run,
 * and whenever the key is null, getters return their default and writers do nothing.
 */
public class SharedPrefsManager {

    public static final String PREFS_NAME = "belvirex_share_prefs";

    /**
     * Both stay null until initialize runs, and isInitialized checks both, so no method here
     * touches them before that.
     */
    private static SharedPreferences sharedPrefs = null;
    private static SharedPreferences.Editor editor = null;

    /**
     * Only the first call takes effect.
     */
    public static void initialize(Context context, String name) {
        // A later call with another name is ignored, so the file opened first stays in use for the
        // rest of the process.
        if (sharedPrefs == null) {
            sharedPrefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            // Every writer reuses this one Editor and commits right after its put, so no change is
            // left pending in it between calls.
            editor = sharedPrefs.edit();
        }
    }

    public static boolean isInitialized() {
        return sharedPrefs != null && editor != null;
    }

    public static void clear() {
        if (isInitialized()) {
            // Removes every key of the file, including the EnvironmentConfig switches, which then
            // read back as false.
            editor.clear().commit();
        }
    }

    public static boolean contains(final String key) {
        return isInitialized() && key != null && sharedPrefs.contains(key);
    }

    public static boolean getBoolean(final String key, final boolean defaultValue) {
        if (isInitialized() && key != null) {
            return sharedPrefs.getBoolean(key, defaultValue);
        }
        return defaultValue;
    }

    public static int getInt(final String key, final int defaultValue) {
        if (isInitialized() && key != null) {
            return sharedPrefs.getInt(key, defaultValue);
        }
        return defaultValue;
    }

    public static long getLong(final String key, final long defaultValue) {
        if (isInitialized() && key != null) {
            return sharedPrefs.getLong(key, defaultValue);
        }
        return defaultValue;
    }

    public static float getFloat(final String key, final float defaultValue) {
        if (isInitialized() && key != null) {
            return sharedPrefs.getFloat(key, defaultValue);
        }
        return defaultValue;
    }

    public static String getString(final String key, final String defaultValue) {
        if (isInitialized() && key != null) {
            return sharedPrefs.getString(key, defaultValue);
        }
        return defaultValue;
    }

    public static Set<String> getStringSet(final String key, final Set<String> defaultValue) {
        if (isInitialized() && key != null) {
            return sharedPrefs.getStringSet(key, defaultValue);
        }
        return defaultValue;
    }

    public static void putBoolean(final String key, final boolean value) {
        if (isInitialized() && key != null) {
            editor.putBoolean(key, value).commit();
        }
    }

    public static void putInt(final String key, final int value) {
        if (isInitialized() && key != null) {
            editor.putInt(key, value).commit();
        }
    }

    public static void putLong(final String key, final long value) {
        if (isInitialized() && key != null) {
            editor.putLong(key, value).commit();
        }
    }

    public static void putFloat(final String key, final float value) {
        if (isInitialized() && key != null) {
            editor.putFloat(key, value).commit();
        }
    }

    public static void putString(final String key, final String value) {
        if (isInitialized() && key != null) {
            editor.putString(key, value).commit();
        }
    }

    public static void putStringSet(final String key, final Set<String> values) {
        if (isInitialized() && key != null) {
            editor.putStringSet(key, values).commit();
        }
    }

    public static void remove(final String key) {
        if (isInitialized() && key != null) {
            editor.remove(key).commit();
        }
    }

    /**
     * 存储数据数组 (stored as a JSON array)
     */
    public static <T> void setDataList(String tag, List<T> dataList) {
        if (isInitialized() && tag != null && dataList != null) {
            // A new Gson turns the whole list into one JSON array string, e.g. two items give
            // "[{...},{...}]"; a null list or tag writes nothing and the old value stays in place.
            editor.putString(tag, new Gson().toJson(dataList)).commit();
        }
    }

    /**
     * Never returns null: a missing key or unreadable text gives an empty list.
     */
    public static <T> List<T> getDataList(String tag, Class<T> clazz) {
        List<T> dataList = new ArrayList<>();
        if (isInitialized() && tag != null) {
            // The default is null, so a missing key ends at the isEmpty check below and the list
            // stays empty.
            String strJson = sharedPrefs.getString(tag, null);
            if (!TextUtils.isEmpty(strJson)) {
                try {
                    Gson gson = new Gson();
                    // getAsJsonArray throws when the stored text is JSON but not an array, such as
                    // an object; the catch below then returns the list empty.
                    JsonArray array = JsonParser.parseString(strJson).getAsJsonArray();
                    for (JsonElement elem : array) {
                        // Each element is converted on its own with the given class, because the
                        // element type of List<T> is not known at run time.
                        dataList.add(gson.fromJson(elem, clazz));
                    }
                } catch (Exception e) {
                    // A failure is only printed; the caller gets the elements converted before it,
                    // so a bad third element still returns the first two.
                    e.printStackTrace();
                }
            }
        }
        return dataList;
    }
}
