package com.belvirex.androidmysdk.setting.bean.preset.modify;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 修改预置位
 */
public class ModifyPresetReq extends PublicMqttBean {

    /**
     * 预置位ID
     */
    public int coordinateID;

    /**
     * 预置位名称
     */
    public String name;

    /**
     * 多球机电机序号，单球机不设置
     */
    public Integer mot_index;
}
