/*
 * Reply to adding a 433 sensor, listing the paired sensors as Sensor433Bean items; the list is
 * null until set and is returned without copying.
 */
package com.belvirex.androidmysdk.setting.bean.sensor;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

import java.util.List;

/**
 * 增加433传感器的返回(status为1表示配对成功)
 */
public class AddSensorResp extends PublicMqttRespBean {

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
