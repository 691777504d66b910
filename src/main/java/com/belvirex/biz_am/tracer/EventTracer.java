/*
 * Builds one event through a fluent Builder and, on trace(), sends it to one or both outputs
 * chosen by the factory method. The type is a bit set: trace tests each bit on its own, so a
 * builder for both outputs runs both branches. Attributes are collected in a map and serialized to
 * JSON once per trace, and that JSON is the value for either output.
 */
package com.belvirex.biz_am.tracer;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.log.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点: builds one event and sends it to the app's own event log ("self"), to the analytics log
 * ("umeng") or to both.
 * <pre>
 *     EventTracer.typeUmeng().eventId("x_click").addAttribute("device_id", id).trace();
 * </pre>
 */
public class EventTracer {

    private static final String TAG = "EventTracer";

    /**
     * Bit flags: 1 and 2 are separate bits, so TYPE_BOTH is 1 | 2 = 3 and each bit can be tested
     * with &.
     */
    private static final int TYPE_UMENG = 1;
    private static final int TYPE_SELF = 2;
    private static final int TYPE_BOTH = TYPE_UMENG | TYPE_SELF;

    public static Builder typeUmeng() {
        return new Builder(TYPE_UMENG);
    }

    public static Builder typeSelf() {
        return new Builder(TYPE_SELF);
    }

    public static Builder typeBoth() {
        return new Builder(TYPE_BOTH);
    }

    public static class Builder {
        private final int type;
        private String eventId;
        private String label;
        /**
         * A later value for the same key replaces the earlier one, whether it comes from
         * addAttribute or from attribute.
         */
        private final Map<String, Object> attributes = new HashMap<>();

        private Builder(int type) {
            this.type = type;
        }

        public Builder eventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }

        public Builder addAttribute(String key, Object value) {
            attributes.put(key, value);
            return this;
        }

        /**
         * Adds all entries; a null map adds nothing.
         */
        public Builder attribute(Map<String, Object> attribute) {
            if (attribute != null) {
                attributes.putAll(attribute);
            }
            return this;
        }

        /**
         * Sends the event. An event without id is dropped.
         */
        public void trace() {
            if (TextUtils.isEmpty(eventId)) {
                return;
            }
            // The map is serialized even when empty, giving "{}".
            String value = new Gson().toJson(attributes);
            // Example: typeBoth gives 3. Then 3 & 1 = 1 runs this branch and 3 & 2 = 2 runs the
            // next one. This branch only writes to LogUtil.
            if ((type & TYPE_UMENG) != 0) {
                LogUtil.i(TAG, "umeng event " + eventId + " label=" + label + " " + value);
            }
            if ((type & TYPE_SELF) != 0) {
                // An empty or null label is replaced by "app", and the first argument is "2" for
                // every event sent from here.
                MainEventClsLogger.reportEvent("2", eventId, TextUtils.isEmpty(label) ? "app" : label, value);
            }
        }
    }
}
