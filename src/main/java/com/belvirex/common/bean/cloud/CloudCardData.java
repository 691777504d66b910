/*
 * Serializable reply to a cloud-card activation, with everything nested under body_info: the
 * service code and name, the expiry as a string, and a day count. The outer object only wraps the
 * body, so a reply without body_info leaves getBody_info returning null.
 */
package com.belvirex.common.bean.cloud;

import java.io.Serializable;

/**
 * The answer to activating a cloud card: the service it opened and until when.
 */
public class CloudCardData implements Serializable {

    private BodyInfo body_info;

    public BodyInfo getBody_info() {
        return body_info;
    }

    public void setBody_info(BodyInfo body_info) {
        this.body_info = body_info;
    }

    /**
     * Plain holder with no checks. Each field is returned exactly as it was set.
     */
    public static class BodyInfo implements Serializable {
        private String service_code;
        private String service_name;
        private String service_expire_time;
        /**
         * An int that reads 0 until set. It is kept separately from the string expiry in
         * service_expire_time.
         */
        private int service_expire_day;

        public String getService_code() {
            return service_code;
        }

        public void setService_code(String service_code) {
            this.service_code = service_code;
        }

        public String getService_name() {
            return service_name;
        }

        public void setService_name(String service_name) {
            this.service_name = service_name;
        }

        public String getService_expire_time() {
            return service_expire_time;
        }

        public void setService_expire_time(String service_expire_time) {
            this.service_expire_time = service_expire_time;
        }

        public int getService_expire_day() {
            return service_expire_day;
        }

        public void setService_expire_day(int service_expire_day) {
            this.service_expire_day = service_expire_day;
        }
    }
}
