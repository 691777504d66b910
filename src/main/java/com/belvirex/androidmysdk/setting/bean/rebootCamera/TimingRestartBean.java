/*
 * Request that wraps one FixedTimeRebootBean to set the timed-reboot schedule. It has the same
 * field type as RebootCameraResp, so a settings object read from a reply can be placed here
 * unchanged.
 */
package com.belvirex.androidmysdk.setting.bean.rebootCamera;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 定时重启设备
 */
public class TimingRestartBean extends PublicMqttBean {

    /**
     * 定时重启设置
     */
    private FixedTimeRebootBean fixed_time_reboot_setting;

    public FixedTimeRebootBean getFixed_time_reboot_setting() {
        return fixed_time_reboot_setting;
    }

    public void setFixed_time_reboot_setting(FixedTimeRebootBean fixed_time_reboot_setting) {
        this.fixed_time_reboot_setting = fixed_time_reboot_setting;
    }
}
