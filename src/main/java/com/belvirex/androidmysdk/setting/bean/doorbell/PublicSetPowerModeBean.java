/*
 * Request setting the power saving mode as an int on top of PublicMqttBean. It also holds optional
 * parameter beans for the AOV, super-save and live-save modes, and each bean is null until its
 * setter runs.
 */
package com.belvirex.androidmysdk.setting.bean.doorbell;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 设置电源模式
 */
public class PublicSetPowerModeBean extends PublicMqttBean {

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

    /**
     * The accessors here use camel-case names such as getAovParam while the field stays aov_param,
     * unlike SetPowerModeResp, whose accessors match its field names.
     */
    public AovParamBean getAovParam() {
        return aov_param;
    }

    public void setAovParam(AovParamBean aovParam) {
        this.aov_param = aovParam;
    }

    public SuperSaveParamBean getSuperSaveParam() {
        return super_save_param;
    }

    public void setSuperSaveParam(SuperSaveParamBean superSaveParam) {
        this.super_save_param = superSaveParam;
    }

    public LiveSaveParamBean getLiveSaveParam() {
        return live_save_param;
    }

    public void setLiveSaveParam(LiveSaveParamBean liveSaveParam) {
        this.live_save_param = liveSaveParam;
    }
}
