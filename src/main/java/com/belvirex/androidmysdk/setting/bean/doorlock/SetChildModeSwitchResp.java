/*
 * Response payload extending PublicMqttRespBean with the reported child_lock_status int, where 1
 * means on according to its note.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设置门锁童锁模式的返回
 */
public class SetChildModeSwitchResp extends PublicMqttRespBean {

    /**
     * 童锁开关(1:开启)
     */
    private int child_lock_status;

    public int getChild_lock_status() {
        return child_lock_status;
    }

    public void setChild_lock_status(int child_lock_status) {
        this.child_lock_status = child_lock_status;
    }
}
