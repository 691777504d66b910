/*
 * Holds a device id and the list of its value-added service entries, each with a type, a package
 * name and an expiry time.
 */
package com.belvirex.common.bean.v2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A device's value-added services (cloud storage, AI ...) as the cloud video list shows them:
 * one entry per opened service.
 */
public class VasProvisionRspToVasList implements Serializable {

    private String deviceId;
    /**
     * Starts as an empty list, so getVasList returns null only after setVasList(null). The setter
     * keeps the caller's list object itself, so later changes to that list show here.
     */
    private List<VasInfo> vasList = new ArrayList<>();

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public List<VasInfo> getVasList() {
        return vasList;
    }

    public void setVasList(List<VasInfo> vasList) {
        this.vasList = vasList;
    }

    /**
     * Holds one service entry. Its fields are reached only through the accessors.
     */
    public static class VasInfo implements Serializable {
        private String vas_type;
        private String vas_pkg_name;
        /**
         * Held as a long here, while the card-ticket response keeps its expire_time as a String,
         * so code that handles both must convert one of them.
         */
        private long expire_time;

        public String getVas_type() {
            return vas_type;
        }

        public void setVas_type(String vas_type) {
            this.vas_type = vas_type;
        }

        public String getVas_pkg_name() {
            return vas_pkg_name;
        }

        public void setVas_pkg_name(String vas_pkg_name) {
            this.vas_pkg_name = vas_pkg_name;
        }

        public long getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(long expire_time) {
            this.expire_time = expire_time;
        }
    }
}
