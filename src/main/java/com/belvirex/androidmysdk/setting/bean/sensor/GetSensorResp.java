/*
 * Reply listing the paired 433 sensors, shaped like AddSensorResp: one alivelist of Sensor433Bean
 * that stays null until set.
 */
package com.belvirex.androidmysdk.setting.bean.sensor;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

import java.util.List;

/**
 * 433传感器列表
 */
public class GetSensorResp extends PublicMqttRespBean {

    /**
     * 已配对的传感器
     */
    private List<Sensor433Bean> alivelist;

    public List<Sensor433Bean> getAlivelist() {
        return alivelist;
    }

    public void setAlivelist(List<Sensor433Bean> alivelist) {
        this.alivelist = alivelist;
    }
}
