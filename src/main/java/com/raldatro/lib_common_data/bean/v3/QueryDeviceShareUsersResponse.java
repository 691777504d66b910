/*
 * Lists the shares of a device as DeviceShareInfo entries, each giving the sharing user, the
 * permissions and the state of the share. An entry comes either from the no-argument constructor,
 * left for setters or direct field filling, or from the four-argument one, which builds an
 * applied-for share and leaves share_user_id and operation null. All values are text.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;
import java.util.List;

public class QueryDeviceShareUsersResponse extends NewBaseHeader implements Serializable {
    private List<DeviceShareInfo> share_info;

    public List<DeviceShareInfo> getShare_info() {
        return share_info;
    }

    public void setShare_info(List<DeviceShareInfo> share_info) {
        this.share_info = share_info;
    }

    public static class DeviceShareInfo implements Serializable {
        /**
         * Filled only through its setter; neither constructor takes it.
         */
        private String share_user_id;
        private String share_user_phone;
        private String share_permissions;
        /**
         * "0" while the share waits for an answer
         */
        private String operation;
        /**
         * device_id and target_user_account have no setters, so only the four-argument constructor
         * sets them; with the no-argument one they stay null unless fields are written directly.
         */
        private String device_id;
        /**
         * the account asked to share (the owner), for a share someone applied for
         */
        private String target_user_account;

        /**
         * Leaves every field null, for setters or direct field writes to fill.
         */
        public DeviceShareInfo() {
        }

        /**
         * A share someone applied for: the device, the account that applied, the account asked and the
         * permissions granted so far ("" before the owner picks them).
         */
        public DeviceShareInfo(String device_id, String share_user_phone, String target_user_account, String share_permissions) {
            // operation is not set here, so a new applied-for share has a null operation rather
            // than the "0" that marks a waiting share.
            this.device_id = device_id;
            this.share_user_phone = share_user_phone;
            this.target_user_account = target_user_account;
            this.share_permissions = share_permissions;
        }

        public String getDevice_id() {
            return device_id;
        }

        public String getTarget_user_account() {
            return target_user_account;
        }

        public String getShare_user_id() {
            return share_user_id;
        }

        public void setShare_user_id(String share_user_id) {
            this.share_user_id = share_user_id;
        }

        public String getShare_user_phone() {
            return share_user_phone;
        }

        public void setShare_user_phone(String share_user_phone) {
            this.share_user_phone = share_user_phone;
        }

        public String getShare_permissions() {
            return share_permissions;
        }

        public void setShare_permissions(String share_permissions) {
            this.share_permissions = share_permissions;
        }

        public String getOperation() {
            return operation;
        }

        public void setOperation(String operation) {
            this.operation = operation;
        }

    }
}
