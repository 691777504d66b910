/*
 * Reply adding a nullable Integer enable to CommonPublicMqttRespBean. It stays null until set, and
 * unboxing it to int at that point throws NullPointerException.
 */
package com.belvirex.androidmysdk.setting.bean.detection;

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean;

/**
 * 侦测开关的返回, 人脸侦测(66562)的开关值在enable中
 */
public class DetectionSwitchBean extends CommonPublicMqttRespBean {

    private Integer enable;

    public Integer getEnable() {
        return enable;
    }

    public void setEnable(Integer enable) {
        this.enable = enable;
    }
}
