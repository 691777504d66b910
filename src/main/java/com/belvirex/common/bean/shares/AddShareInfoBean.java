/*
 * Three public Strings (device id, share type and share user), reachable directly or through plain
 * getters and setters.
 */
package com.belvirex.common.bean.shares;

public class AddShareInfoBean {
    public String device_id;
    public String share_type;
    public String share_user;

    public String getDevice_id() {
        return this.device_id;
    }

    public String getShare_type() {
        return this.share_type;
    }

    public String getShare_user() {
        return this.share_user;
    }

    public void setDevice_id(String deviceId) {
        this.device_id = deviceId;
    }

    public void setShare_type(String shareType) {
        this.share_type = shareType;
    }

    public void setShare_user(String shareUser) {
        this.share_user = shareUser;
    }
}
