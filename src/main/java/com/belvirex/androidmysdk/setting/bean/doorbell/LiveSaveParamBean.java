/*
 * Serializable holder of two int timings in seconds, the maximum event recording length and the
 * trigger interval. It is used as live_save_param in the power mode request and reply. It has the
 * same two fields as SuperSaveParamBean.
 */
package com.belvirex.androidmysdk.setting.bean.doorbell;

import java.io.Serializable;

/**
 * 常电省电模式参数
 */
public class LiveSaveParamBean implements Serializable {

    /**
     * 事件录像最大时长(秒)
     */
    private int event_record_max_time;

    /**
     * 事件触发间隔(秒)
     */
    private int event_record_interval;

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
