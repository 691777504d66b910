package com.raldatro.lib_mqtt.command.util;

import com.google.gson.Gson;

import java.util.Map;

/**
 * 对象转JSON
 */
public class ObjectToJson {
    private static final Gson GSON = new Gson();

    /**
     * Serialises a bean (or a map) with Gson: null fields are left out.
     */
    public static String javabeanToJson(Object bean) {
        return GSON.toJson(bean);
    }

    public static String mapToJson(Map<String, ?> map) {
        return GSON.toJson(map);
    }
}
