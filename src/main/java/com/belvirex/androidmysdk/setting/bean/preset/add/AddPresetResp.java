/*
 * Reply to adding a preset, giving the new preset's int ID and its name beside the inherited
 * response fields. Unlike GetCoordinateInfoBean, it has no motor index.
 */
package com.belvirex.androidmysdk.setting.bean.preset.add;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 新增预置位的返回
 */
public class AddPresetResp extends PublicMqttRespBean {

    /**
     * 预置位ID
     */
    private int coordinateID;

    /**
     * 预置位名称
     */
    private String name;

    public int getCoordinateID() {
        return coordinateID;
    }

    public void setCoordinateID(int coordinateID) {
        this.coordinateID = coordinateID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
