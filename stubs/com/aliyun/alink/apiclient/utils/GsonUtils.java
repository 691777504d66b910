// Stand-in for the Aliyun IoT SDK's API client Gson utility: parses JSON into the type a TypeToken
// names.
package com.aliyun.alink.apiclient.utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public final class GsonUtils {

    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static <T> T parseJson(String json, TypeToken<T> type) {
        return GSON.fromJson(json, type.getType());
    }

    public static <T> T parseJson(String json, java.lang.reflect.Type type) {
        return GSON.fromJson(json, type);
    }
}
