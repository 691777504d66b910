/*
 * Serializable pair of ints that names a light by index and gives its brightness level. Both
 * values are stored as given, with no range checks.
 */
package com.belvirex.androidmysdk.setting.bean.doorbell;

import java.io.Serializable;

/**
 * 灯光亮度配置
 */
public class LightingConfigs implements Serializable {

    /**
     * 灯光编号(0:上灯, 1:下灯)
     */
    private int lighting_index;

    /**
     * 亮度
     */
    private int lighting_level;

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
}
