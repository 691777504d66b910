/*
 * Reply to the strobe light alarm switch request. Its alarm_light_switch has the same name as the
 * request field, so one value can be compared across both.
 */
package com.belvirex.androidmysdk.setting.bean.setting.strobeLight;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设置爆闪灯报警开关的返回
 */
public class SetStrobeLightSwitchResp extends PublicMqttRespBean {

    /**
     * 爆闪灯报警开关
     */
    private int alarm_light_switch;

    public int getAlarm_light_switch() {
        return alarm_light_switch;
    }

    public void setAlarm_light_switch(int alarm_light_switch) {
        this.alarm_light_switch = alarm_light_switch;
    }
}
