/*
 * Request that sets the strobe light mode, stored as the int alarm_light_mode. The one-argument
 * constructor sets it directly. The no-argument constructor followed by setAlarm_light_mode gives
 * the same result in two steps.
 */
package com.belvirex.androidmysdk.setting.bean.setting.strobeLight;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 设置爆闪灯模式
 */
public class SetStrobeLightModeReq extends PublicMqttBean {

    /**
     * 爆闪灯模式
     */
    private int alarm_light_mode;

    public SetStrobeLightModeReq() {
    }

    public SetStrobeLightModeReq(int alarm_light_mode) {
        this.alarm_light_mode = alarm_light_mode;
    }

    public int getAlarm_light_mode() {
        return alarm_light_mode;
    }

    public void setAlarm_light_mode(int alarm_light_mode) {
        this.alarm_light_mode = alarm_light_mode;
    }
}
