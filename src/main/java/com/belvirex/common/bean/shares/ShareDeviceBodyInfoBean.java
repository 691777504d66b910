/*
 * Pairs a device id with a list of ShareUserInfoBean entries. The setter keeps the caller's list
 * reference, so later changes to that list show through here.
 */
package com.belvirex.common.bean.shares;

import java.util.List;

public class ShareDeviceBodyInfoBean {
    public String device_id;
    public List<ShareUserInfoBean> share_user;

    public String getDevice_id() {
        return this.device_id;
    }

    public List<ShareUserInfoBean> getShare_user() {
        return this.share_user;
    }

    public void setDevice_id(String deviceId) {
        this.device_id = deviceId;
    }

    public void setShare_user(List<ShareUserInfoBean> list) {
        this.share_user = list;
    }
}
