package com.belvirex.androidmysdk.setting.bean.doorlock;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 门锁侦测灵敏度
 */
public class PublicLockSensitivityBean extends PublicMqttBean {

    /**
     * 侦测灵敏度: 1（灵敏度高） ~ 8（灵敏度低）
     */
    public int detect_sensitivity;

    /**
     * 侦测时长
     */
    public int detect_duration;
}
