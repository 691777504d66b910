package com.belvirex.androidmysdk.setting.bean.preset.move;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 转动到指定预置位
 */
public class MovePresetReq extends PublicMqttBean {

    /**
     * 预置位ID
     */
    public int coordinateID;

    /**
     * 多球机电机序号，单球机不设置
     */
    public Integer mot_index;
}
