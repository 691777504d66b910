/*
 * Wraps one app-wide SharedPreferences file in static helpers, so every caller in the process
 * shares the same preferences object and the same editor. initialize must run first. Until it
 * does, each typed getter returns its default, the map reader returns null, and each writer
 * returns without storing anything. Writes go through the shared editor and are committed at once,
 * one key per call. Lists and maps are stored as JSON strings through Gson and rebuilt from them
 * on read.
 */
package com.belvirex.androidmysdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class SharedPrefsManager {
    /**
     * Both fields stay null until initialize sets them together, and isInitialized requires both
     * before any read or write.
     */
    public static SharedPreferences sharedPrefs = null;
    public static SharedPreferences.Editor editor = null;


    /**
     * Unlike the other methods this does not check isInitialized, so it must only be called after
     * initialize. It removes every key in the file and commits.
     */
    public final static void clear() {

        editor.clear().commit();
    }



    public static boolean getBoolean(final String key, final boolean defaultValue) {
        if (isInitialized() && key != null) {
            return sharedPrefs.getBoolean(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    /**
     * Reads the string under tag, parses it as a JSON array and converts each element to clazz
     * with Gson. It never returns null: a missing or empty value gives an empty list. A parse or
     * conversion failure is printed and keeps the elements converted before it, so a three-element
     * array whose second element fails yields a one-element list.
     */
    public static <T> List<T> getDataList(String tag, Class<T> clazz) {
        List<T> dataList = new ArrayList<>();
        if (isInitialized() && tag != null) {
            String strJson = sharedPrefs.getString(tag, null);
            if (!TextUtils.isEmpty(strJson)) {
                Gson gson;
                try {
                    gson = new Gson();
                    // getAsJsonArray throws if the stored JSON is an object or a primitive rather
                    // than an array, and the catch below then leaves the list empty.
                    JsonArray array = new JsonParser().parse(strJson).getAsJsonArray();
                    for (final JsonElement elem : array) {
                        dataList.add(gson.fromJson(elem, clazz));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return dataList;
    }

    /**
     * 存储数据数组
     *
     * @param tag
     * @param dataList
     */
    public static <T> void setDataList(String tag, List<T> dataList) {

        if (isInitialized() && tag != null && dataList != null) {
            Gson gson = new Gson();
            //转换成json数据，再保存
            String strJson = gson.toJson(dataList);
            editor.putString(tag, strJson).commit();
        }
    }



    public static float getFloat(final String key, final float defaultValue) {
        if (isInitialized() && key != null) {
            return sharedPrefs.getFloat(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    public static int getInt(final String key, final int defaultValue) {
        if (isInitialized() && key != null) {
            return sharedPrefs.getInt(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    public static long getLong(final String key, final long defaultValue) {
        if (isInitialized() && key != null) {
            return sharedPrefs.getLong(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    /**
     * Returns null rather than an empty map when not initialized, when key is null, when nothing
     * or an empty string is stored, or when the JSON cannot be parsed, so callers must check for
     * null.
     */
    public static HashMap<String, String> getMapToSharedpreference(String key) {

        if (isInitialized() && key != null) {
            HashMap<String, String> map = null;
            try {
                Gson gson = new Gson();
                String json = sharedPrefs.getString(key, "");
                if (!TextUtils.isEmpty(json)) {
                    // The raw HashMap.class gives Gson no value type, so each value comes back as
                    // whatever Gson maps that JSON value to. Strings written by
                    // setMapToSharedpreference come back as strings.
                    map = gson.fromJson(json, HashMap.class);
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
            return map;

        } else {
            return null;
        }
    }

    public final static String getString(final String key, final String defaultValue) {
        if (isInitialized() && key != null) {
            return sharedPrefs.getString(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    /**
     * When a value is stored, the returned set is the one held by SharedPreferences, so it should
     * not be modified. Store changes through putStringSet with a new set.
     */
    public final static Set<String> getStringSet(final String key, final Set<String> defaultValue) {
        if (isInitialized() && key != null) {
            return sharedPrefs.getStringSet(key, defaultValue);
        } else {
            return defaultValue;
        }
    }

    /**
     * Only the first call has any effect. Once sharedPrefs is set, later calls are ignored even
     * with another name, so the whole process keeps the first file. MODE_PRIVATE limits the file
     * to this app.
     */
    public static void initialize(Context context, String name) {
        if (sharedPrefs == null) {
            SharedPrefsManager.sharedPrefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
            // Every writer reuses this single editor, and each put is committed straight away.
            editor = sharedPrefs.edit();
        }
    }

    public final static boolean isInitialized() {
        return sharedPrefs != null && editor != null;
    }

    public static void putBoolean(final String key, final boolean value) {
        if (isInitialized() && key != null) {
            editor.putBoolean(key, value).commit();
        }
    }

    public static void putFloat(final String key, final float value) {
        if (isInitialized() && key != null) {
            editor.putFloat(key, value).commit();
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

    /**
     * Stores the map as one JSON object string under key, which getMapToSharedpreference reads
     * back. If serialization throws, the error is printed and nothing is written.
     */
    public static void setMapToSharedpreference(String key, HashMap<String, String> map) {

        if (isInitialized() && key != null) {
            try {
                Gson gson = new Gson();
                String json = gson.toJson(map);
                editor.putString(key, json);
                editor.commit();

            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }

    public final static void putString(final String key, final String value) {
        if (isInitialized() && key != null) {
            editor.putString(key, value).commit();
        }
    }

    public static void putStringSet(final String key, final Set<String> values) {
        if (isInitialized() && key != null) {
            editor.putStringSet(key, values).commit();
        }
    }

    /**
     * Deletes a single key and commits. A null key or an uninitialized state does nothing.
     */
    public final static void remove(final String key) {
        if (isInitialized() && key != null) {
            editor.remove(key).commit();
        }
    }
}
