// Stand-in for the Aliyun IoT (Living Platform) SDK: no Aliyun cloud is reachable here. Its JSON helper, on Gson.
package com.aliyun.alink.linksdk.tmp.utils;

import com.google.gson.Gson;

public final class GsonUtils {
    private static final Gson GSON = new Gson();

    private GsonUtils() {
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
