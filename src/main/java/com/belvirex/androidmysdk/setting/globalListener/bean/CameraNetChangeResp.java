/*
 * Device network-change message: the shared MQTT reply fields come from PublicMqttRespBean, and
 * this class adds only the network type as text.
 */
package com.belvirex.androidmysdk.setting.globalListener.bean;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设备网络变化
 */
public class CameraNetChangeResp extends PublicMqttRespBean {

    /**
     * 网络类型
     */
    public String network_type;

    public String getNetwork_type() {
        return network_type;
    }

    public void setNetwork_type(String network_type) {
        this.network_type = network_type;
    }
}
