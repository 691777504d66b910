/*
 * Request holding detection parameters on top of PublicMqttBean: switch, sensitivity, area mask
 * and two id strings. There are no setters and only the five-value constructor, so every value is
 * fixed when the object is built.
 */
package com.belvirex.androidmysdk.setting.bean.detection;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 算法侦测事件的参数
 */
public class DetectionTypeBean extends PublicMqttBean {

    /**
     * 开关(0:关闭, 1:开启)
     */
    private int enable;

    /**
     * 灵敏度
     */
    private int sensitivity;

    /**
     * 侦测区域掩码
     */
    private int areamask;

    /**
     * 主用户id
     */
    private String buz_sn;

    /**
     * 用户id
     */
    private String user_id;

    public DetectionTypeBean(int enable, int sensitivity, int areamask, String buz_sn, String user_id) {
        this.enable = enable;
        this.sensitivity = sensitivity;
        this.areamask = areamask;
        this.buz_sn = buz_sn;
        this.user_id = user_id;
    }

    public int getEnable() {
        return enable;
    }

    public int getSensitivity() {
        return sensitivity;
    }

    /**
     * Returns the mask as one int, the same form that SetDetectionAreaListener and
     * SetDetectionEventResp use.
     */
    public int getAreamask() {
        return areamask;
    }

    public String getBuz_sn() {
        return buz_sn;
    }

    public String getUser_id() {
        return user_id;
    }
}
