/*
 * Reply to a brightness change: the overall mode and level, plus a list of LightingConfigs taken
 * from the doorbell settings package. It has no lighting_index field, so the reply itself does not
 * name which single light was requested.
 */
package com.belvirex.androidmysdk.setting.bean.lightPattern;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;
import com.belvirex.androidmysdk.setting.bean.doorbell.LightingConfigs;

import java.util.List;

/**
 * 设置灯光亮度的返回
 */
public class SetLightBrightnessResp extends PublicMqttRespBean {

    /**
     * 灯光模式
     */
    private int lighting_mode;

    /**
     * 亮度
     */
    private int lighting_level;

    /**
     * 各个灯的亮度配置
     */
    private List<LightingConfigs> lighting_configs;

    public int getLighting_mode() {
        return lighting_mode;
    }

    public void setLighting_mode(int lighting_mode) {
        this.lighting_mode = lighting_mode;
    }

    public int getLighting_level() {
        return lighting_level;
    }

    public void setLighting_level(int lighting_level) {
        this.lighting_level = lighting_level;
    }

    /**
     * Returns the stored list, or null if it was never set.
     */
    public List<LightingConfigs> getLighting_configs() {
        return lighting_configs;
    }

    public void setLighting_configs(List<LightingConfigs> lighting_configs) {
        this.lighting_configs = lighting_configs;
    }
}
