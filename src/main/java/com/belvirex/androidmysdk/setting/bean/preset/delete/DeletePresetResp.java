/*
 * Reply to the single-motor preset delete, listing the deleted IDs as PtzCoordinateBean entries.
 * getPtz_coordinate returns the stored list itself, so edits a caller makes change this reply too.
 */
package com.belvirex.androidmysdk.setting.bean.preset.delete;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;
import com.belvirex.androidmysdk.setting.bean.preset.PtzCoordinateBean;

import java.util.List;

/**
 * 删除预置位的返回
 */
public class DeletePresetResp extends PublicMqttRespBean {

    /**
     * 已删除的预置位ID列表
     */
    private List<PtzCoordinateBean> ptz_coordinate;

    public List<PtzCoordinateBean> getPtz_coordinate() {
        return ptz_coordinate;
    }

    public void setPtz_coordinate(List<PtzCoordinateBean> ptz_coordinate) {
        this.ptz_coordinate = ptz_coordinate;
    }
}
