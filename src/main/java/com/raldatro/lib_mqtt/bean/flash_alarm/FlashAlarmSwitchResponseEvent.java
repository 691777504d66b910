package com.raldatro.lib_mqtt.bean.flash_alarm;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.raldatro.lib_mqtt.event.ResponseEvent;

/**
 * Device reply mapped by ResponseDispatcher: the common status, cmd and sender fields
 * plus the values the device reports back for this command.
 */
public class FlashAlarmSwitchResponseEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    private int alarm_light_mode;
    private int alarm_light_switch;
    private ScheduleBean alarm_light_schedule;
}
