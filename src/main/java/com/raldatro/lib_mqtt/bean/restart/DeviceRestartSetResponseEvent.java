package com.raldatro.lib_mqtt.bean.restart;

import com.belvirex.androidmysdk.setting.bean.rebootCamera.FixedTimeRebootBean;
import com.raldatro.lib_mqtt.event.ResponseEvent;

/**
 * Device reply mapped by ResponseDispatcher: the common status, cmd and sender fields
 * plus the values the device reports back for this command.
 */
public class DeviceRestartSetResponseEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    private FixedTimeRebootBean fixed_time_reboot_setting;
}
