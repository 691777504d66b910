/*
 * Serializable holder of three int timings in seconds, used as aov_param in both
 * PublicSetPowerModeBean and SetPowerModeResp. Because it has only int fields, it serializes with
 * no further requirement. It adds a capture interval to the two fields that LiveSaveParamBean and
 * SuperSaveParamBean share.
 */
package com.belvirex.androidmysdk.setting.bean.doorbell;

import java.io.Serializable;

/**
 * AOV模式参数
 */
public class AovParamBean implements Serializable {

    /**
     * 抓拍间隔(秒)
     */
    private int aov_interval;

    /**
     * 事件录像最大时长(秒)
     */
    private int event_record_max_time;

    /**
     * 事件触发间隔(秒)
     */
    private int event_record_interval;

    public int getAov_interval() {
        return aov_interval;
    }

    public void setAov_interval(int aov_interval) {
        this.aov_interval = aov_interval;
    }

    public int getEvent_record_max_time() {
        return event_record_max_time;
    }

    public void setEvent_record_max_time(int event_record_max_time) {
        this.event_record_max_time = event_record_max_time;
    }

    public int getEvent_record_interval() {
        return event_record_interval;
    }

    public void setEvent_record_interval(int event_record_interval) {
        this.event_record_interval = event_record_interval;
    }
}
