/*
 * Battery reply holding the charge level and charging state as ints, both 0 until set.
 * GetPowerResp holds the same two fields plus an MCU version string. The name chargingStatus is
 * camelCase, unlike the snake_case names used elsewhere.
 */
package com.belvirex.androidmysdk.setting.bean.live.battery;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 电池电量以及充电状态
 */
public class BatteryResp extends PublicMqttRespBean {

    /**
     * 电量
     */
    private int capacity;

    /**
     * 充电状态
     */
    private int chargingStatus;

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public int getChargingStatus() {
        return chargingStatus;
    }

    public void setChargingStatus(int chargingStatus) {
        this.chargingStatus = chargingStatus;
    }
}
