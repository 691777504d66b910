/*
 * Reply holding the power saving mode as an int, plus the AOV, super-save and live-save parameter
 * beans, next to the PublicMqttRespBean fields. It mirrors PublicSetPowerModeBean field for field,
 * but its accessors keep the snake-case field names, such as getAov_param. Any of the three beans
 * reads null if never set, and the mode reads 0.
 */
package com.belvirex.androidmysdk.setting.bean.doorbell;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设置电源模式的返回
 */
public class SetPowerModeResp extends PublicMqttRespBean {

    /**
     * 电源模式
     */
    private int power_saving_mode;

    /**
     * AOV模式参数
     */
    private AovParamBean aov_param;

    /**
     * 超级省电模式参数
     */
    private SuperSaveParamBean super_save_param;

    /**
     * 常电省电模式参数
     */
    private LiveSaveParamBean live_save_param;

    public int getPower_saving_mode() {
        return power_saving_mode;
    }

    public void setPower_saving_mode(int power_saving_mode) {
        this.power_saving_mode = power_saving_mode;
    }

    public AovParamBean getAov_param() {
        return aov_param;
    }

    public void setAov_param(AovParamBean aov_param) {
        this.aov_param = aov_param;
    }

    public SuperSaveParamBean getSuper_save_param() {
        return super_save_param;
    }

    public void setSuper_save_param(SuperSaveParamBean super_save_param) {
        this.super_save_param = super_save_param;
    }

    public LiveSaveParamBean getLive_save_param() {
        return live_save_param;
    }

    public void setLive_save_param(LiveSaveParamBean live_save_param) {
        this.live_save_param = live_save_param;
    }
}
