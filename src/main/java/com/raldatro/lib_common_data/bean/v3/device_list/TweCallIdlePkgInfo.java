/*
 * Wraps the reply about an unused two-way call package: the common header plus a data block naming
 * the subscription, the package and its length. The length arrives as two separate strings, an
 * amount and a unit, and nothing here parses or checks them, so readers must combine them
 * themselves.
 */
package com.raldatro.lib_common_data.bean.v3.device_list;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

/**
 * The two-way call package the user holds and has not used.
 */
public class TweCallIdlePkgInfo extends NewBaseHeader implements Serializable {
    /**
     * Null until setData is called; callers must check it before reading any package field.
     */
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private String subscribeId;
        private String vasPkgName;
        /**
         * Kept as text, not a number, so it must be parsed before any arithmetic; no format is
         * enforced here.
         */
        private String duration;
        /**
         * Unit for duration, held apart from it; the two are never checked against each other.
         */
        private String durationUnit;

        public String getSubscribeId() {
            return subscribeId;
        }

        public void setSubscribeId(String subscribeId) {
            this.subscribeId = subscribeId;
        }

        public String getVasPkgName() {
            return vasPkgName;
        }

        public void setVasPkgName(String vasPkgName) {
            this.vasPkgName = vasPkgName;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }

        public String getDurationUnit() {
            return durationUnit;
        }

        public void setDurationUnit(String durationUnit) {
            this.durationUnit = durationUnit;
        }

    }
}
