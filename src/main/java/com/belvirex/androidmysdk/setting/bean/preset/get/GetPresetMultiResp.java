/*
 * Multi-motor preset reply: a flat list of GetCoordinateInfoBean entries in one field. Grouping
 * them by motor means reading each entry's mot_index.
 */
package com.belvirex.androidmysdk.setting.bean.preset.get;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

import java.util.List;

/**
 * 多球机云台预置位
 */
public class GetPresetMultiResp extends PublicMqttRespBean {

    /**
     * 预置位列表(按mot_index区分电机)
     */
    private List<GetCoordinateInfoBean> ptz_coordinate;

    public List<GetCoordinateInfoBean> getPtz_coordinate() {
        return ptz_coordinate;
    }

    public void setPtz_coordinate(List<GetCoordinateInfoBean> ptz_coordinate) {
        this.ptz_coordinate = ptz_coordinate;
    }
}
