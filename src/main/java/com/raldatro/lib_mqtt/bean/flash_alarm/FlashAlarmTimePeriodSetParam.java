package com.raldatro.lib_mqtt.bean.flash_alarm;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class FlashAlarmTimePeriodSetParam {
    private int cmd;
    private String cmd_type;
    private ScheduleBean alarm_light_schedule;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setAlarm_light_schedule(ScheduleBean alarm_light_schedule) {
        this.alarm_light_schedule = alarm_light_schedule;
    }
}
