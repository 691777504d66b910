/*
 * Reply carrying the area mask as an int next to the PublicMqttRespBean fields; an unset mask
 * reads 0.
 */
package com.belvirex.androidmysdk.setting.bean.detection;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设置算法侦测事件的返回
 */
public class SetDetectionEventResp extends PublicMqttRespBean {

    /**
     * 侦测区域掩码
     */
    private int areamask;

    public int getAreamask() {
        return areamask;
    }

    public void setAreamask(int areamask) {
        this.areamask = areamask;
    }
}
