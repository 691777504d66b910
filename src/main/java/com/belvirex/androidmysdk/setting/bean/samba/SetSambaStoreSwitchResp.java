/*
 * Reply echoing store_switch after a switch change; the field is a primitive int, so it reads 0
 * when never set.
 */
package com.belvirex.androidmysdk.setting.bean.samba;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设置samba视频存储开关的返回
 */
public class SetSambaStoreSwitchResp extends PublicMqttRespBean {

    /**
     * 存储开关
     */
    private int store_switch;

    public int getStore_switch() {
        return store_switch;
    }

    public void setStore_switch(int store_switch) {
        this.store_switch = store_switch;
    }
}
