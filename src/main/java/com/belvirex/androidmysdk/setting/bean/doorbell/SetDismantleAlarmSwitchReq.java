/*
 * Request carrying the tamper alarm switch as one int on top of PublicMqttBean. It can be built
 * with the value, or with the empty constructor and the setter; the empty constructor leaves the
 * switch at 0 until set.
 */
package com.belvirex.androidmysdk.setting.bean.doorbell;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 设置强拆报警开关
 */
public class SetDismantleAlarmSwitchReq extends PublicMqttBean {

    /**
     * 强拆报警开关(1:开, 0:关)
     */
    private int tamper_alarm_switch;

    public SetDismantleAlarmSwitchReq() {
    }

    public SetDismantleAlarmSwitchReq(int tamper_alarm_switch) {
        this.tamper_alarm_switch = tamper_alarm_switch;
    }

    public int getTamper_alarm_switch() {
        return tamper_alarm_switch;
    }

    public void setTamper_alarm_switch(int tamper_alarm_switch) {
        this.tamper_alarm_switch = tamper_alarm_switch;
    }
}
