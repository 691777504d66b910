package com.belvirex.androidmysdk.setting.bean.preset.delete;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;
import com.belvirex.androidmysdk.setting.bean.preset.PtzCoordinateBean;

import java.util.List;

/**
 * 删除预置位(多球机)
 */
public class DeletePresetMultiReq extends PublicMqttBean {

    /**
     * 多球机的电机索引
     */
    public int motIndex;

    /**
     * 预置位ID列表
     */
    public List<PtzCoordinateBean> ptz_coordinate;
}
