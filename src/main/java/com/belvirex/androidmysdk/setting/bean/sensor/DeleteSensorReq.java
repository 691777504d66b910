/*
 * Request naming the 433 sensors to remove, as a list of Sensor433Bean id and type pairs. The
 * constructor keeps the caller's list reference, so later changes to that list show up here.
 */
package com.belvirex.androidmysdk.setting.bean.sensor;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

import java.util.List;

/**
 * 删除433传感器
 */
public class DeleteSensorReq extends PublicMqttBean {

    /**
     * 要删除的传感器
     */
    private List<Sensor433Bean> deletelist;

    public DeleteSensorReq() {
    }

    public DeleteSensorReq(List<Sensor433Bean> deletelist) {
        this.deletelist = deletelist;
    }

    public List<Sensor433Bean> getDeletelist() {
        return deletelist;
    }

    public void setDeletelist(List<Sensor433Bean> deletelist) {
        this.deletelist = deletelist;
    }
}
