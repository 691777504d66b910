// Stand-in for FlutterBoost: which Flutter page to open, with its arguments.
package com.idlefish.flutterboost;

import java.util.HashMap;
import java.util.Map;

public class FlutterBoostRouteOptions {
    private final String pageName;
    private final Map<String, Object> arguments;
    private final Integer requestCode;
    private final String uniqueId;

    private FlutterBoostRouteOptions(Builder b) {
        uniqueId = b.uniqueId;
        pageName = b.pageName;
        arguments = b.arguments;
        requestCode = b.requestCode;
    }

    public String pageName() {
        return pageName;
    }

    public Map<String, Object> arguments() {
        return arguments;
    }

    public Integer requestCode() {
        return requestCode;
    }

    public String uniqueId() {
        return uniqueId;
    }

    public static class Builder {
        private String pageName;
        private Map<String, Object> arguments = new HashMap<>();
        private Integer requestCode;
        private String uniqueId;

        public Builder uniqueId(String uniqueId) {
            this.uniqueId = uniqueId;
            return this;
        }

        public Builder pageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        public Builder arguments(Map<String, Object> arguments) {
            this.arguments = arguments == null ? new HashMap<>() : arguments;
            return this;
        }

        public Builder requestCode(Integer requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public FlutterBoostRouteOptions build() {
            return new FlutterBoostRouteOptions(this);
        }
    }
}
