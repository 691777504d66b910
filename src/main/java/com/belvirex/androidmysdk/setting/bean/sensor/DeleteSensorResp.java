/*
 * Reply to a delete that lists its sensors in deletelist, while GetSensorResp and AddSensorResp
 * use alivelist for the same element type.
 */
package com.belvirex.androidmysdk.setting.bean.sensor;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

import java.util.List;

/**
 * 删除433传感器的返回
 */
public class DeleteSensorResp extends PublicMqttRespBean {

    /**
     * 删除后的传感器列表
     */
    private List<Sensor433Bean> deletelist;

    public List<Sensor433Bean> getDeletelist() {
        return deletelist;
    }

    public void setDeletelist(List<Sensor433Bean> deletelist) {
        this.deletelist = deletelist;
    }
}
