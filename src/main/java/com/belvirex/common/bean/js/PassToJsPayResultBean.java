/*
 * Gathers what an H5 page needs from the app into one serializable object: a nested request header
 * plus top-level device and app fields. Nothing here converts or checks values; each field is set
 * by the caller and read back unchanged. Unset ints read 0 and unset booleans read false, so a
 * page cannot tell them from values that were set.
 */
package com.belvirex.common.bean.js;

import java.io.Serializable;

/**
 * What the app hands to its H5 pages (purchase, help, device guides) as JSON: the request header
 * the page uses for its own API calls, and the device and app facts the page shows or needs.
 */
public class PassToJsPayResultBean implements Serializable {

    /**
     * Null until set. The page uses it for its own API calls, so it must be filled before the
     * object is handed over.
     */
    private HeaderBean header;
    private String device_network;
    /**
     * Reads false when never set, which looks the same as a device that cannot switch Wi-Fi.
     */
    private boolean canSwitchWifi;
    /**
     * An int that reads 0 when unset, so 0 cannot be told apart from a missing value.
     */
    private int indicator_type;
    private int app_version;
    private String system_version;
    private String phone_model;
    /**
     * Address of a service page the H5 page may open; it is null until set.
     */
    private String serviceUrl;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public String getDevice_network() {
        return device_network;
    }

    public void setDevice_network(String device_network) {
        this.device_network = device_network;
    }

    public boolean isCanSwitchWifi() {
        return canSwitchWifi;
    }

    public void setCanSwitchWifi(boolean canSwitchWifi) {
        this.canSwitchWifi = canSwitchWifi;
    }

    public int getIndicator_type() {
        return indicator_type;
    }

    public void setIndicator_type(int indicator_type) {
        this.indicator_type = indicator_type;
    }

    public int getApp_version() {
        return app_version;
    }

    public void setApp_version(int app_version) {
        this.app_version = app_version;
    }

    public String getSystem_version() {
        return system_version;
    }

    public void setSystem_version(String system_version) {
        this.system_version = system_version;
    }

    public String getPhone_model() {
        return phone_model;
    }

    public void setPhone_model(String phone_model) {
        this.phone_model = phone_model;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    /**
     * Fields of the header a page's API calls send. All are strings, including device_list and
     * client_version.
     */
    public static class HeaderBean implements Serializable {

        /**
         * A single string here, whereas FirmwareUrlData's header holds a List of ids.
         */
        private String device_list;
        private String seqno;
        /**
         * Session token for the page's own API calls. It travels inside this object, so any JSON
         * made from it carries the token too.
         */
        private String token;
        private String user_id;
        private String package_name;
        /**
         * A string, while the top-level app_version is an int; the two are set separately.
         */
        private String client_version;
        private String phone_model;
        private String phone_os_type;
        private String language;

        public String getDevice_list() {
            return device_list;
        }

        public void setDevice_list(String device_list) {
            this.device_list = device_list;
        }

        public String getSeqno() {
            return seqno;
        }

        public void setSeqno(String seqno) {
            this.seqno = seqno;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public String getPackage_name() {
            return package_name;
        }

        public void setPackage_name(String package_name) {
            this.package_name = package_name;
        }

        public String getClient_version() {
            return client_version;
        }

        public void setClient_version(String client_version) {
            this.client_version = client_version;
        }

        public String getPhone_model() {
            return phone_model;
        }

        public void setPhone_model(String phone_model) {
            this.phone_model = phone_model;
        }

        public String getPhone_os_type() {
            return phone_os_type;
        }

        public void setPhone_os_type(String phone_os_type) {
            this.phone_os_type = phone_os_type;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }
    }
}
