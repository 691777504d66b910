/*
 * Static wrapper over one SharedPreferences file. initialize opens it, and all later reads and
 * writes share it through a single cached Editor. Until initialize has run, and for any null key,
 * getters return their default (or an empty list or null) and writers do nothing. clear is the
 * exception and needs initialize first. Every write commits synchronously. Lists and maps are
 * stored as Gson JSON strings. The encrypt and decrypt variants pass string values through
 * AESTool, leaving empty values as they are.
 */
package com.belvirex.MYDeviceLinkCore.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SharedPrefsManager {
    /**
     * Both are set together in initialize; isValidate treats the manager as ready only when both
     * are non-null.
     */
    private static SharedPreferences sPreference;
    /**
     * One Editor serves every write; each put is committed at once, so no edits stay pending
     * between calls.
     */
    private static SharedPreferences.Editor sEditor;

    public static final void clear() {
        // There is no isValidate check here, so calling before initialize throws a
        // NullPointerException.
        sEditor.clear();
        sEditor.commit();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        if (isValidate() && null != key) {
            return sPreference.getBoolean(key, defValue);
        } else {
            return defValue;
        }
    }

    public static <T> List<T> getDataList(String key, final Class<T> cls) {
        List<T> list = new ArrayList<T>();
        if (isValidate() && null != key) {
            String str = sPreference.getString(key, null);
            // A missing or empty stored value gives an empty list, never null.
            if (TextUtils.isEmpty(str)){
                return list;
            }
            try {
                Gson gson = new Gson();
                // The stored string must be a JSON array, and each element is converted to cls on
                // its own. On a failure the trace is printed and the list keeps the elements
                // converted so far; for example, an array whose third element does not fit cls
                // returns the first two.
                JsonArray array = new JsonParser().parse(str).getAsJsonArray();
                for (final JsonElement elem : array) {
                    list.add(gson.fromJson(elem, cls));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return list;
    }

    public static String getDecryptString(String key, String defValue) {
        String value = getString(key,defValue);
        // Null or empty values, including a null default, are returned as they are without
        // decryption.
        if (TextUtils.isEmpty(value)) return value;
        return AESTool.decrypt(value);
    }

    public static String getDecryptStringOld(String key, String defValue) {
        String value = getString(key,defValue);
        if (TextUtils.isEmpty(value)) return value;
        return AESTool.decryptOld(value);
    }

    public static float getFloat(String key, float defValue) {
        if (isValidate() && null != key) {
            return sPreference.getFloat(key, defValue);
        } else {
            return defValue;
        }
    }

    public static int getInt(String key, int defValue) {
        if (isValidate() && null != key) {
            return sPreference.getInt(key, defValue);
        } else {
            return defValue;
        }
    }

    public static long getLong(String key, long defValue) {
        if (isValidate() && null != key) {
            return sPreference.getLong(key, defValue);
        } else {
            return defValue;
        }
    }


    /**
     * 读取保存在sharedpreference里面的map
     */
    public static Map<String, String> getMapToSharedpreference(String key) {
        if (isValidate() && null != key) {
            try {
                Gson gson = new Gson();
                // 读取sharedpreference区域
                String jsonStr =  sPreference.getString(key, "");
                // An absent key reads as "" and returns null, the same result as an uninitialised
                // manager or a parse error.
                if (TextUtils.isEmpty(jsonStr))
                    return null;
                // 解析json字符串为map
                Map<String, String> map = gson.fromJson(jsonStr, Map.class);
                // Gson parses into an untyped Map, so JSON numbers or booleans come back as Double
                // or Boolean objects despite the declared String values.
                return map;
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return null;
    }


    public static final  String getString(String key, String defValue) {
        if (isValidate() && null != key) {
            return sPreference.getString(key, defValue);
        } else {
            return defValue;
        }
    }

    public static final Set<String> getStringSet(String key, Set<String> defValue) {
        if (isValidate() && null != key) {
            return sPreference.getStringSet(key, defValue);
        } else {
            return defValue;
        }
    }

    public static void initialize(Context context, String name) {
        // Only the first call opens the file; later calls keep the first preferences, even with a
        // different name.
        if (null == sPreference) {
            sPreference = context.getSharedPreferences(name,
                    Context.MODE_PRIVATE);
            sEditor = sPreference.edit();
        }
    }

    private static final boolean isValidate() {
        return null != sPreference && null != sEditor;
    }

    public static void putBoolean(String key, boolean v) {
        if (isValidate() && null != key) {
            sEditor.putBoolean(key, v).commit();
        }
    }

    public static void putFloat(String key, float v) {
        if (isValidate() && null != key) {
            sEditor.putFloat(key, v).commit();
        }
    }

    public static void putInt(String key, int v) {
        if (isValidate() && null != key) {
            sEditor.putInt(key, v).commit();
        }
    }

    public static void putLong(String key, long v) {
        if (isValidate() && null != key) {
            sEditor.putLong(key, v).commit();
        }
    }

    public static final void putString(String key, String v) {
        if (isValidate() && null != key) {
            sEditor.putString(key, v).commit();
        }
    }

    public static void putStringEncrypt(String key, String v) {
        // Empty or null values are stored unencrypted, which matches getDecryptString returning
        // them without decrypting.
        if (TextUtils.isEmpty(v)){
            putString(key,v);
        }else {
            putString(key, AESTool.encrypt(v));
        }
    }

    public static void putStringSet(String key, Set<String> v) {
        if (isValidate() && null != key) {
            sEditor.putStringSet(key, v).commit();
        }
    }

    public static final void remove(String key) {
        if (isValidate() && null != key) {
            sEditor.remove(key).commit();
        }
    }

    public static <T> void setDataList(String key, List<T> list) {
        if (isValidate() && null != key) {
            // A null list leaves the stored value untouched rather than removing it; an empty list
            // is stored as "[]".
            if (null == list) {
                return;
            }
            String json = new Gson().toJson(list);
            sEditor.putString(key, json).commit();
        }
    }





    /**
     * 存储map到sharedPreference中
     */
    public static void setMapToSharedpreference(String key, Map<String,String> map) {

        if (isValidate() && null != key) {
            try {
                // A null map is stored as the JSON text "null", which getMapToSharedpreference
                // reads back as null.
                String json = new Gson().toJson(map);
                sEditor.putString(key, json);
                sEditor.commit();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
