/*
 * Fixed-time reboot request: the command number and type plus one FixedTimeRebootBean, set only
 * through setters.
 */
package com.raldatro.lib_mqtt.bean.restart;

import com.belvirex.androidmysdk.setting.bean.rebootCamera.FixedTimeRebootBean;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class DeviceRestartSetParam {
    private int cmd;
    private String cmd_type;
    /**
     * Stays null until its setter runs, and is then left out of the payload, so only cmd and any
     * cmd_type remain.
     */
    private FixedTimeRebootBean fixed_time_reboot_setting;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setFixed_time_reboot_setting(FixedTimeRebootBean fixed_time_reboot_setting) {
        this.fixed_time_reboot_setting = fixed_time_reboot_setting;
    }
}
