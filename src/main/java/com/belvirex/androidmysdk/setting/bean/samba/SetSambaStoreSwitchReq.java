/*
 * Request carrying only the samba storage switch value. The empty constructor leaves it at 0, the
 * int default, and SetSambaStoreSwitchResp returns the same field.
 */
package com.belvirex.androidmysdk.setting.bean.samba;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 设置samba视频存储开关
 */
public class SetSambaStoreSwitchReq extends PublicMqttBean {

    /**
     * 存储开关
     */
    private int store_switch;

    public SetSambaStoreSwitchReq() {
    }

    public SetSambaStoreSwitchReq(int store_switch) {
        this.store_switch = store_switch;
    }

    public int getStore_switch() {
        return store_switch;
    }

    public void setStore_switch(int store_switch) {
        this.store_switch = store_switch;
    }
}
