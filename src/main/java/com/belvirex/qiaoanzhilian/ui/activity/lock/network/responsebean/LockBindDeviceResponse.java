/*
 * Carries the result of binding a lock: NewBaseHeader supplies the common header, and body_info
 * holds the id and name the platform assigned. Field and getter names keep their snake_case form.
 * body_info is returned without a check, so callers must allow for null.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.network.responsebean;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

import java.io.Serializable;

/**
 * 门锁绑定的结果: 平台为门锁分配的设备 id 与名称。
 */
public class LockBindDeviceResponse extends NewBaseHeader implements Serializable {

    private BodyInfo body_info;

    public BodyInfo getBody_info() {
        return body_info;
    }

    public static class BodyInfo implements Serializable {
        private String device_id;
        private String device_name;

        public String getDevice_id() {
            return device_id;
        }

        public String getDevice_name() {
            return device_name;
        }
    }
}
