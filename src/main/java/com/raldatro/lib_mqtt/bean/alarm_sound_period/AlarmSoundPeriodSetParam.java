package com.raldatro.lib_mqtt.bean.alarm_sound_period;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class AlarmSoundPeriodSetParam {
    private int cmd;
    private String cmd_type;
    private ScheduleBean sound_alarm_schedule;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setSound_alarm_schedule(ScheduleBean sound_alarm_schedule) {
        this.sound_alarm_schedule = sound_alarm_schedule;
    }
}
