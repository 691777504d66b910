/*
 * Holds owner details for a device bind or unbind: message id, owner account and owner user id at
 * the top level, and the same three values plus a bound phone inside BodyInfo. The class never
 * copies values between the two levels, so a caller must read whichever level is filled.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

public class DeviceBindUnbindResponse extends NewBaseHeader implements Serializable {
    /**
     * May be null, and only this nested object carries bound_phone.
     */
    private BodyInfo body_info;
    private String msg_id;
    private String owner_account;
    private String owner_user_id;

    public BodyInfo getBody_info() {
        return body_info;
    }

    public void setBody_info(BodyInfo body_info) {
        this.body_info = body_info;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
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

    /**
     * Repeats owner_account, owner_user_id and msg_id from the outer class as independent fields;
     * setting one level leaves the other unchanged.
     */
    public static class BodyInfo implements Serializable {
        private String bound_phone;
        private String owner_account;
        private String owner_user_id;
        private String msg_id;

        public String getBound_phone() {
            return bound_phone;
        }

        public void setBound_phone(String bound_phone) {
            this.bound_phone = bound_phone;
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
}
