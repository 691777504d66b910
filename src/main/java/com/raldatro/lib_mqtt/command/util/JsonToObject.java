package com.raldatro.lib_mqtt.command.util;

import com.google.gson.Gson;

/**
 * JSON转对象
 */
public class JsonToObject {
    private static final Gson GSON = new Gson();

    /**
     * Maps the JSON onto a new instance of clazz; fields absent from the JSON keep their defaults.
     * Malformed JSON throws JsonSyntaxException.
     */
    public static <T> T jsonToJavaBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
