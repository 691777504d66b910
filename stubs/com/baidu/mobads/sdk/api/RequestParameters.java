// Stand-in for the Baidu Mobads SDK: the request parameters of a splash ad (size and extras).
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {
    private final int width;
    private final int height;
    private final Map<String, String> extras;
    private final Map<String, String> custExt;

    private RequestParameters(Builder builder) {
        width = builder.width;
        height = builder.height;
        extras = new HashMap<>(builder.extras);
        custExt = new HashMap<>(builder.custExt);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Map<String, String> getExtras() {
        return extras;
    }

    public static class Builder {
        private int width;
        private int height;
        private final Map<String, String> extras = new HashMap<>();
        private final Map<String, String> custExt = new HashMap<>();

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public Builder addCustExt(String key, String value) {
            custExt.put(key, value);
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
