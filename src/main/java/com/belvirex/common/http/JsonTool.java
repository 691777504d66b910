/*
 * Builds a new Gson on each call that parses untyped JSON numbers as Long when integral, for
 * example 5, and otherwise as Double, for example 5.5.
 */
package com.belvirex.common.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;

public class JsonTool {
    public static Gson buildGson() {
        return new GsonBuilder()
                .setNumberToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
                .create();
    }
}
