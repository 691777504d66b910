/*
 * Request wrapping a ScheduleBean, sound_alarm_schedule, as the alarm sound time window. The
 * constructor and setter store the reference they are given without copying it, so later changes
 * to that ScheduleBean show through this request. With no argument, the schedule stays null.
 */
package com.belvirex.androidmysdk.setting.bean.timePeriodPlan;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;

/**
 * 设置报警声音时间段
 */
public class SetAlarmSoundPeriodReq extends PublicMqttBean {

    /**
     * 报警声音时间段
     */
    private ScheduleBean sound_alarm_schedule;

    public SetAlarmSoundPeriodReq() {
    }

    public SetAlarmSoundPeriodReq(ScheduleBean sound_alarm_schedule) {
        this.sound_alarm_schedule = sound_alarm_schedule;
    }

    public ScheduleBean getSound_alarm_schedule() {
        return sound_alarm_schedule;
    }

    public void setSound_alarm_schedule(ScheduleBean sound_alarm_schedule) {
        this.sound_alarm_schedule = sound_alarm_schedule;
    }
}
