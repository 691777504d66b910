/*
 * Holds one device-information reply as a plain mutable bean with a getter and setter per field
 * and no logic of its own. Besides the echoed cmd and cmd_type, it carries the sender's from_id
 * and from_type, a status code, and integer readings for battery, signal, device type, lock
 * states, user count and power-saving mode. Every numeric field is a primitive int, so one never
 * set reads as 0 rather than null, while the String fields stay null.
 */
package com.raldatro.lib_mqtt.bean.lock_door.device_info;

import com.raldatro.lib_mqtt.event.ResponseEvent;

/**
 * @Description 获取设备信息 app接收响应实体类
 */
public class LockDeviceInfoResponseEvent implements ResponseEvent {

    /**
     * Child-lock and door-lock states, like the other int fields, are bare codes with no constants
     * declared in this class.
     */
    private int child_lock_status;
    /**
     * These use the same key names that LockDeviceInfoCommand writes into its request payload.
     */
    private int cmd;
    private String cmd_type;
    private int device_bat_cap;
    private int device_signal;
    private int device_type;
    private int dl_lock_user_num;
    private int door_lock_status;
    private String from_id;
    private String from_type;
    private int power_saving_mode;
    /**
     * This is the status code of the reply, kept as a plain int.
     */
    private int status;

    public int getChild_lock_status() {
        return child_lock_status;
    }

    public void setChild_lock_status(int child_lock_status) {
        this.child_lock_status = child_lock_status;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public String getCmd_type() {
        return cmd_type;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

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

    public String getFrom_id() {
        return from_id;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public String getFrom_type() {
        return from_type;
    }

    public void setFrom_type(String from_type) {
        this.from_type = from_type;
    }

    public int getPower_saving_mode() {
        return power_saving_mode;
    }

    public void setPower_saving_mode(int power_saving_mode) {
        this.power_saving_mode = power_saving_mode;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
