/*
 * Request payload carrying a night-vision mode and a night-vision strategy as two independent
 * ints, and SetLockNightModelResp mirrors both fields. Neither value is range-checked here, so the
 * caller supplies codes the device accepts.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 门锁夜视模式
 */
public class SetLockNightModelReq extends PublicMqttBean {

    /**
     * 夜视模式
     */
    private int night_vision_mode;

    /**
     * 夜视策略
     */
    private int night_vision_strategy;

    /**
     * With this constructor, both the mode and the strategy default to 0.
     */
    public SetLockNightModelReq() {
    }

    public SetLockNightModelReq(int night_vision_mode, int night_vision_strategy) {
        this.night_vision_mode = night_vision_mode;
        this.night_vision_strategy = night_vision_strategy;
    }

    public int getNight_vision_mode() {
        return night_vision_mode;
    }

    public void setNight_vision_mode(int night_vision_mode) {
        this.night_vision_mode = night_vision_mode;
    }

    public int getNight_vision_strategy() {
        return night_vision_strategy;
    }

    public void setNight_vision_strategy(int night_vision_strategy) {
        this.night_vision_strategy = night_vision_strategy;
    }
}
