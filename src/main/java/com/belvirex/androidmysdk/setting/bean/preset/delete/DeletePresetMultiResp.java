/*
 * Reply to deleting presets on a multi-motor camera: the motor index and the list of deleted
 * preset IDs. The index is named motIndex here, as in DeletePresetMultiReq, while
 * GetCoordinateInfoBean and AddPresetReq use mot_index.
 */
package com.belvirex.androidmysdk.setting.bean.preset.delete;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;
import com.belvirex.androidmysdk.setting.bean.preset.PtzCoordinateBean;

import java.util.List;

/**
 * 删除预置位(多球机)的返回
 */
public class DeletePresetMultiResp extends PublicMqttRespBean {

    /**
     * 多球机的电机索引
     */
    private int motIndex;

    /**
     * 已删除的预置位ID列表
     */
    private List<PtzCoordinateBean> ptz_coordinate;

    public int getMotIndex() {
        return motIndex;
    }

    public void setMotIndex(int motIndex) {
        this.motIndex = motIndex;
    }

    /**
     * Returns null until a list has been set.
     */
    public List<PtzCoordinateBean> getPtz_coordinate() {
        return ptz_coordinate;
    }

    public void setPtz_coordinate(List<PtzCoordinateBean> ptz_coordinate) {
        this.ptz_coordinate = ptz_coordinate;
    }
}
