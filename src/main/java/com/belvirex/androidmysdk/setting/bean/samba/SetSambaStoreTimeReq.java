/*
 * Request setting how long samba video is kept, as a single int store_time that stays 0 under the
 * empty constructor.
 */
package com.belvirex.androidmysdk.setting.bean.samba;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 设置samba视频存储时长
 */
public class SetSambaStoreTimeReq extends PublicMqttBean {

    /**
     * 存储时长
     */
    private int store_time;

    public SetSambaStoreTimeReq() {
    }

    public SetSambaStoreTimeReq(int store_time) {
        this.store_time = store_time;
    }

    public int getStore_time() {
        return store_time;
    }

    public void setStore_time(int store_time) {
        this.store_time = store_time;
    }
}
