/*
 * Request that sets the brightness of one light, chosen by a 1-based index, together with a level
 * and a lighting mode code; all three are plain ints.
 */
package com.belvirex.androidmysdk.setting.bean.lightPattern;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 设置灯光亮度
 */
public class SetLightBrightnessReq extends PublicMqttBean {

    /**
     * 灯光编号（从1开始取）
     */
    private int lighting_index;

    /**
     * 亮度
     */
    private int lighting_level;

    /**
     * 0 表示没灯；1表示白灯；2表示彩灯
     */
    private int lighting_mode;

    /**
     * All three fields start at 0, which for lighting_index falls below its 1-based range.
     */
    public SetLightBrightnessReq() {
    }

    /**
     * Arguments go in index, level, mode order. All three are int, so a swapped pair compiles
     * without any warning.
     */
    public SetLightBrightnessReq(int lighting_index, int lighting_level, int lighting_mode) {
        this.lighting_index = lighting_index;
        this.lighting_level = lighting_level;
        this.lighting_mode = lighting_mode;
    }

    public int getLighting_index() {
        return lighting_index;
    }

    public void setLighting_index(int lighting_index) {
        this.lighting_index = lighting_index;
    }

    public int getLighting_level() {
        return lighting_level;
    }

    public void setLighting_level(int lighting_level) {
        this.lighting_level = lighting_level;
    }

    public int getLighting_mode() {
        return lighting_mode;
    }

    public void setLighting_mode(int lighting_mode) {
        this.lighting_mode = lighting_mode;
    }
}
