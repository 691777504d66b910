/*
 * Request payload naming a lock by lock_id, together with a push_type and an enable flag, all ints
 * stored without checks. It carries only one push_type and one enable value, while
 * SetLockPushSwitchResp reports the remind, alarm and open-door switches together.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 门锁开关(提醒类、报警类、开门类)
 */
public class SetLockPushSwitchReq extends PublicMqttBean {

    /**
     * 门锁ID
     */
    private int lock_id;

    /**
     * 推送类型
     */
    private int push_type;

    /**
     * 主开关
     */
    private int enable;

    public SetLockPushSwitchReq() {
    }

    /**
     * The arguments map one-to-one onto the fields in the order lock id, push type, enable.
     */
    public SetLockPushSwitchReq(int lock_id, int push_type, int enable) {
        this.lock_id = lock_id;
        this.push_type = push_type;
        this.enable = enable;
    }

    public int getLock_id() {
        return lock_id;
    }

    public void setLock_id(int lock_id) {
        this.lock_id = lock_id;
    }

    public int getPush_type() {
        return push_type;
    }

    public void setPush_type(int push_type) {
        this.push_type = push_type;
    }

    public int getEnable() {
        return enable;
    }

    public void setEnable(int enable) {
        this.enable = enable;
    }
}
