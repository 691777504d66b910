/*
 * Reply echoing the keep-alive duration in seconds as an int next to the PublicMqttRespBean
 * fields; it reads 0 if unset.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 门锁保活的返回
 */
public class KeepAliveLockDoorResp extends PublicMqttRespBean {

    /**
     * 保活时长(秒)
     */
    private int lock_keepalive_duration;

    public int getLock_keepalive_duration() {
        return lock_keepalive_duration;
    }

    public void setLock_keepalive_duration(int lock_keepalive_duration) {
        this.lock_keepalive_duration = lock_keepalive_duration;
    }
}
