/*
 * Device online-status message built on PublicMqttRespBean, carrying one integer status code whose
 * values 0 to 3 are listed on the field.
 */
package com.belvirex.androidmysdk.setting.globalListener.bean;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设备在线状态
 */
public class CameraOnlineStatusResp extends PublicMqttRespBean {

    /**
     * 设备状态(0:休眠, 1:在线, 2:复位, 3:关机)
     */
    private int device_status;

    public int getDevice_status() {
        return device_status;
    }

    public void setDevice_status(int device_status) {
        this.device_status = device_status;
    }
}
