package com.belvirex.androidmysdk.setting.bean.preset.delete;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;
import com.belvirex.androidmysdk.setting.bean.preset.PtzCoordinateBean;

import java.util.List;

/**
 * 删除预置位
 */
public class DeletePresetReq extends PublicMqttBean {

    /**
     * 预置位ID列表
     */
    public List<PtzCoordinateBean> ptz_coordinate;
}
