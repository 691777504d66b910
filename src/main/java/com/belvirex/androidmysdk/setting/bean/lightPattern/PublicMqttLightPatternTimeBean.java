package com.belvirex.androidmysdk.setting.bean.lightPattern;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 设置灯光模式计划
 */
public class PublicMqttLightPatternTimeBean extends PublicMqttBean {

    /**
     * 灯光模式计划
     */
    public LightScheduleBean light_schedule;
}
