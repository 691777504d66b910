/*
 * Reply to the light-pattern timetable request, returning one LightScheduleBean beside the
 * inherited PublicMqttRespBean fields; the getter yields null if no schedule has been set.
 */
package com.belvirex.androidmysdk.setting.bean.lightPattern;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设置灯光模式计划的返回
 */
public class SetLightPatternTimeResp extends PublicMqttRespBean {

    /**
     * 灯光模式计划
     */
    private LightScheduleBean light_schedule;

    public LightScheduleBean getLight_schedule() {
        return light_schedule;
    }

    public void setLight_schedule(LightScheduleBean light_schedule) {
        this.light_schedule = light_schedule;
    }
}
