/*
 * Holds the reply to a MiFi setting; miFi_switch reads 0 until setMiFi_switch writes it, and
 * everything else comes from PublicMqttRespBean.
 */
package com.belvirex.androidmysdk.setting.bean.setting.mifi;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设置MiFi设备的返回
 */
public class SetMiFiResp extends PublicMqttRespBean {

    /**
     * MiFi开关
     */
    private int miFi_switch;

    public int getMiFi_switch() {
        return miFi_switch;
    }

    public void setMiFi_switch(int miFi_switch) {
        this.miFi_switch = miFi_switch;
    }
}
