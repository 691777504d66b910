/*
 * Reply describing a door lock as seven int fields next to the PublicMqttRespBean fields, and
 * GetLockDoorInfoListener receives it. The fields are child lock, battery, signal, device type,
 * user count, lock status and power saving mode. Each value is a raw int with no range check or
 * conversion. Any field that is never set reads 0, which cannot be told apart from a real 0 such
 * as zero users.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 门锁设备信息
 */
public class GetDoorLockInfoResp extends PublicMqttRespBean {

    /**
     * 童锁状态
     */
    private int child_lock_status;

    /**
     * 电量
     */
    private int device_bat_cap;

    /**
     * 信号强度
     */
    private int device_signal;

    /**
     * 设备类型
     */
    private int device_type;

    /**
     * 门锁用户数
     */
    private int dl_lock_user_num;

    /**
     * 门锁状态
     */
    private int door_lock_status;

    /**
     * 省电模式
     */
    private int power_saving_mode;

    public int getChild_lock_status() {
        return child_lock_status;
    }

    public void setChild_lock_status(int child_lock_status) {
        this.child_lock_status = child_lock_status;
    }

    /**
     * Returns the battery field as stored; this class does not fix its unit or scale.
     */
    public int getDevice_bat_cap() {
        return device_bat_cap;
    }

    public void setDevice_bat_cap(int device_bat_cap) {
        this.device_bat_cap = device_bat_cap;
    }

    public int getDevice_signal() {
        return device_signal;
    }

    public void setDevice_signal(int device_signal) {
        this.device_signal = device_signal;
    }

    public int getDevice_type() {
        return device_type;
    }

    public void setDevice_type(int device_type) {
        this.device_type = device_type;
    }

    public int getDl_lock_user_num() {
        return dl_lock_user_num;
    }

    public void setDl_lock_user_num(int dl_lock_user_num) {
        this.dl_lock_user_num = dl_lock_user_num;
    }

    public int getDoor_lock_status() {
        return door_lock_status;
    }

    public void setDoor_lock_status(int door_lock_status) {
        this.door_lock_status = door_lock_status;
    }

    public int getPower_saving_mode() {
        return power_saving_mode;
    }

    public void setPower_saving_mode(int power_saving_mode) {
        this.power_saving_mode = power_saving_mode;
    }
}
