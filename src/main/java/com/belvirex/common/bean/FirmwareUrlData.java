/*
 * Serializable record of a firmware query with a single header. The header lists the queried
 * device ids along with the sequence number, user id, app version, phone model and system version
 * of the app making the query.
 */
package com.belvirex.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The firmware-query request as logged: the header of the asking app for a list of devices.
 */
public class FirmwareUrlData implements Serializable {

    private HeaderBean header;

    public HeaderBean getHeader() {
        return header;
    }

    public void setHeader(HeaderBean header) {
        this.header = header;
    }

    public static class HeaderBean implements Serializable {
        private String seqno;
        /**
         * One entry per device id being asked about. It is null until set.
         */
        private List<String> device_list;
        private String user_id;
        /**
         * The app version is an int here, while PassToJsPayResultBean's header carries
         * client_version as a string.
         */
        private int app_version;
        private String phone_model;
        private String system_version;

        public String getSeqno() {
            return seqno;
        }

        public void setSeqno(String seqno) {
            this.seqno = seqno;
        }

        public List<String> getDevice_list() {
            return device_list;
        }

        public void setDevice_list(List<String> device_list) {
            this.device_list = device_list;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        public int getApp_version() {
            return app_version;
        }

        public void setApp_version(int app_version) {
            this.app_version = app_version;
        }

        public String getPhone_model() {
            return phone_model;
        }

        public void setPhone_model(String phone_model) {
            this.phone_model = phone_model;
        }

        public String getSystem_version() {
            return system_version;
        }

        public void setSystem_version(String system_version) {
            this.system_version = system_version;
        }
    }
}
