/*
 * Response payload extending PublicMqttRespBean with detection sensitivity and detection duration
 * ints. The request side, PublicLockSensitivityBean, documents sensitivity as 1 (high) to 8 (low).
 * Nothing here enforces that range, so values outside it pass through.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设置门锁侦测灵敏度的返回
 */
public class SetLockSensitivityResp extends PublicMqttRespBean {

    /**
     * 侦测灵敏度
     */
    private int detect_sensitivity;

    /**
     * 侦测时长
     */
    private int detect_duration;

    public int getDetect_sensitivity() {
        return detect_sensitivity;
    }

    public void setDetect_sensitivity(int detect_sensitivity) {
        this.detect_sensitivity = detect_sensitivity;
    }

    public int getDetect_duration() {
        return detect_duration;
    }

    public void setDetect_duration(int detect_duration) {
        this.detect_duration = detect_duration;
    }
}
