/*
 * Reports the owners of the devices a query asked about in two lists: belvirex_devices holds
 * DeviceOwnerInfo entries keyed by device_id, and aliLV_devices holds AliLVDeviceOwnerInfo entries
 * keyed by product_key with device_name. The outer class has getters but no setters, so through
 * this class the lists can be read but not replaced. Bound flags are the text "true" rather than
 * booleans, while sharedself is a real boolean.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;
import java.util.List;

public class QueryDeviceOwnerResponse extends NewBaseHeader implements Serializable {
    /**
     * Owner of each device asked about
     */
    private List<DeviceOwnerInfo> belvirex_devices;
    /**
     * Owner of each Ali platform device asked about
     */
    private List<AliLVDeviceOwnerInfo> aliLV_devices;

    /**
     * Returns the stored list itself, so changes made through it show in this response.
     */
    public List<DeviceOwnerInfo> getBelvirex_devices() {
        return belvirex_devices;
    }

    public List<AliLVDeviceOwnerInfo> getAliLV_devices() {
        return aliLV_devices;
    }

    public static class DeviceOwnerInfo implements Serializable {
        /**
         * The entry order is not tied to the request here, so lookups go by device_id rather than
         * by position.
         */
        private String device_id;
        /**
         * "true" when bound by the user asking
         */
        private String bindByCurUser;
        /**
         * "true" when bound to anyone
         */
        private String device_bound;
        /**
         * A primitive boolean, so it reads false when absent, whereas the text flags above read
         * null.
         */
        private boolean sharedself;
        /**
         * The owner is given three ways, phone, account and user id, each text and null unless
         * set.
         */
        private String owner_phone;
        private String owner_account;
        private String owner_user_id;
        private String msg_id;

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getBindByCurUser() {
            return bindByCurUser;
        }

        public void setBindByCurUser(String bindByCurUser) {
            this.bindByCurUser = bindByCurUser;
        }

        public String getDevice_bound() {
            return device_bound;
        }

        public void setDevice_bound(String device_bound) {
            this.device_bound = device_bound;
        }

        public boolean isSharedself() {
            return sharedself;
        }

        public void setSharedself(boolean sharedself) {
            this.sharedself = sharedself;
        }

        public String getOwner_phone() {
            return owner_phone;
        }

        public void setOwner_phone(String owner_phone) {
            this.owner_phone = owner_phone;
        }

        public String getOwner_account() {
            return owner_account;
        }

        public void setOwner_account(String owner_account) {
            this.owner_account = owner_account;
        }

        public String getOwner_user_id() {
            return owner_user_id;
        }

        public void setOwner_user_id(String owner_user_id) {
            this.owner_user_id = owner_user_id;
        }

        public String getMsg_id() {
            return msg_id;
        }

        public void setMsg_id(String msg_id) {
            this.msg_id = msg_id;
        }

    }

    /**
     * Keyed by product_key and device_name together rather than by one id; this form has no
     * bindByCurUser or sharedself flag, so it cannot say whether the asking user bound the device.
     */
    public static class AliLVDeviceOwnerInfo implements Serializable {
        private String device_bound;
        private String owner_phone;
        private String device_name;
        private String product_key;

        public String getDevice_bound() {
            return device_bound;
        }

        public void setDevice_bound(String device_bound) {
            this.device_bound = device_bound;
        }

        public String getOwner_phone() {
            return owner_phone;
        }

        public void setOwner_phone(String owner_phone) {
            this.owner_phone = owner_phone;
        }

        public String getDevice_name() {
            return device_name;
        }

        public void setDevice_name(String device_name) {
            this.device_name = device_name;
        }

        public String getProduct_key() {
            return product_key;
        }

        public void setProduct_key(String product_key) {
            this.product_key = product_key;
        }

    }
}
