/*
 * Power reply with the same capacity and chargingStatus ints as BatteryResp, plus mcu_version. The
 * two classes share no parent below PublicMqttRespBean, so code that handles both must read each
 * one separately.
 */
package com.belvirex.androidmysdk.setting.bean.live.battery;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设备电量
 */
public class GetPowerResp extends PublicMqttRespBean {

    /**
     * 电量
     */
    private int capacity;

    /**
     * 充电状态
     */
    private int chargingStatus;

    /**
     * mcu版本
     */
    private String mcu_version;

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

    /**
     * Returns null until setMcu_version stores a value.
     */
    public String getMcu_version() {
        return mcu_version;
    }

    public void setMcu_version(String mcu_version) {
        this.mcu_version = mcu_version;
    }
}
