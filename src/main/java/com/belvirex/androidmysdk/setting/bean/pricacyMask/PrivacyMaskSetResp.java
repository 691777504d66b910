/*
 * Reply to a privacy-mask change, holding the masking mode and its time schedule as a ScheduleBean
 * alongside the base reply fields.
 */
package com.belvirex.androidmysdk.setting.bean.pricacyMask;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;

/**
 * 设置隐私遮蔽的返回
 */
public class PrivacyMaskSetResp extends PublicMqttRespBean {

    /**
     * 隐私遮蔽模式
     */
    private Integer ptz_hide_mode;

    /**
     * 隐私遮蔽时间段
     */
    private ScheduleBean ptz_hide_schedule;

    /**
     * Returns null when no mode was set, because the field is an Integer rather than an int.
     */
    public Integer getPtz_hide_mode() {
        return ptz_hide_mode;
    }

    public void setPtz_hide_mode(Integer ptz_hide_mode) {
        this.ptz_hide_mode = ptz_hide_mode;
    }

    /**
     * Returns the stored ScheduleBean itself rather than a copy, so changes made through it show
     * in this reply.
     */
    public ScheduleBean getPtz_hide_schedule() {
        return ptz_hide_schedule;
    }

    public void setPtz_hide_schedule(ScheduleBean ptz_hide_schedule) {
        this.ptz_hide_schedule = ptz_hide_schedule;
    }
}
