package com.belvirex.androidmysdk.setting.bean.preset.add;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 新增预置位
 */
public class AddPresetReq extends PublicMqttBean {

    /**
     * 预置位名称
     */
    public String name;

    /**
     * 多球机电机序号，单球机不设置
     */
    public Integer mot_index;
}
