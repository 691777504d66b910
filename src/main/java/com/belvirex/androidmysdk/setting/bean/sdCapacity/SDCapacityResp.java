/*
 * Reply carrying the SD card's total and free capacity plus status and fault-reason codes. The
 * four fields are public and also have getters and setters, so direct field access and the
 * accessors read and write the same values. Status and reason are bytes, so they hold only -128 to
 * 127.
 */
package com.belvirex.androidmysdk.setting.bean.sdCapacity;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * SD卡容量信息、SD卡状态
 */
public class SDCapacityResp extends PublicMqttRespBean {

    /**
     * 总容量
     */
    public int sdcard_total;

    /**
     * 剩余容量
     */
    public int sdcard_free;

    /**
     * SD卡状态
     */
    public byte sdcard_status;

    /**
     * SD卡异常原因
     */
    public byte sdcard_excepreason;

    public int getSdcard_total() {
        return sdcard_total;
    }

    public void setSdcard_total(int sdcard_total) {
        this.sdcard_total = sdcard_total;
    }

    public int getSdcard_free() {
        return sdcard_free;
    }

    public void setSdcard_free(int sdcard_free) {
        this.sdcard_free = sdcard_free;
    }

    public byte getSdcard_status() {
        return sdcard_status;
    }

    public void setSdcard_status(byte sdcard_status) {
        this.sdcard_status = sdcard_status;
    }

    public byte getSdcard_excepreason() {
        return sdcard_excepreason;
    }

    public void setSdcard_excepreason(byte sdcard_excepreason) {
        this.sdcard_excepreason = sdcard_excepreason;
    }
}
