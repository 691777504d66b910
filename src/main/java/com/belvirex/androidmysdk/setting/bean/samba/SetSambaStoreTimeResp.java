/*
 * Reply echoing store_time after the storage duration changes; the field is an int and reads 0
 * unless set.
 */
package com.belvirex.androidmysdk.setting.bean.samba;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设置samba视频存储时长的返回
 */
public class SetSambaStoreTimeResp extends PublicMqttRespBean {

    /**
     * 存储时长
     */
    private int store_time;

    public int getStore_time() {
        return store_time;
    }

    public void setStore_time(int store_time) {
        this.store_time = store_time;
    }
}
