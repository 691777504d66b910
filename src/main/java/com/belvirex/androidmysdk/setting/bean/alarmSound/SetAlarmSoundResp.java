/*
 * Holds the reply to setting the alarm volume. It carries the siren volume and the listening-test
 * flag as plain ints, on top of the fields inherited from PublicMqttRespBean. Either value reads 0
 * if it is never set.
 */
package com.belvirex.androidmysdk.setting.bean.alarmSound;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设置报警音量的返回
 */
public class SetAlarmSoundResp extends PublicMqttRespBean {

    /**
     * 警笛声音量大小
     */
    private int alarm_volume;

    /**
     * 倾听测试(1表示开,0表示不开)
     */
    private int listening_test;

    public int getAlarm_volume() {
        return alarm_volume;
    }

    public void setAlarm_volume(int alarm_volume) {
        this.alarm_volume = alarm_volume;
    }

    public int getListening_test() {
        return listening_test;
    }

    public void setListening_test(int listening_test) {
        this.listening_test = listening_test;
    }
}
