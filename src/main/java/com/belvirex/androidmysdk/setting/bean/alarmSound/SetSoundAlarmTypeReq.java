/*
 * Request carrying one int, the sound alarm type, on top of what PublicMqttBean holds. The empty
 * constructor leaves the type at 0 for a later setter; the other constructor sets it at once.
 */
package com.belvirex.androidmysdk.setting.bean.alarmSound;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 设置声音报警类型
 */
public class SetSoundAlarmTypeReq extends PublicMqttBean {

    /**
     * 声音报警类型
     */
    private int sound_alarm_type;

    public SetSoundAlarmTypeReq() {
    }

    public SetSoundAlarmTypeReq(int sound_alarm_type) {
        this.sound_alarm_type = sound_alarm_type;
    }

    public int getSound_alarm_type() {
        return sound_alarm_type;
    }

    public void setSound_alarm_type(int sound_alarm_type) {
        this.sound_alarm_type = sound_alarm_type;
    }
}
