/*
 * Serializable holder for a lighting setting: an int mode, an int level and a list of
 * LightingConfigs, each behind a plain getter and setter with no checks. The ints read 0 and the
 * list null until set. The list is stored and returned by reference, so changing the returned list
 * changes this bean.
 */
package com.raldatro.lib_common_data.bean.ali;

import com.belvirex.androidmysdk.setting.bean.doorbell.LightingConfigs;
import java.io.Serializable;
import java.util.List;

public class LightingBrightnessParamBean implements Serializable {
    private int lighting_mode;
    private int lighting_level;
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

    public List<LightingConfigs> getLighting_configs() {
        return lighting_configs;
    }

    public void setLighting_configs(List<LightingConfigs> lighting_configs) {
        this.lighting_configs = lighting_configs;
    }

}
