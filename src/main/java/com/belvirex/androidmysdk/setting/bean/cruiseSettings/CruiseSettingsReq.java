/*
 * Request wrapping a single CruiseSettingBean, the one-item form of CruiseSettingsMultiReq. The
 * bean is held by reference, so editing it after building the request changes what the request
 * carries.
 */
package com.belvirex.androidmysdk.setting.bean.cruiseSettings;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 设置巡航
 */
public class CruiseSettingsReq extends PublicMqttBean {

    /**
     * 巡航设置
     */
    private CruiseSettingBean cruise_setting;

    public CruiseSettingsReq() {
    }

    public CruiseSettingsReq(CruiseSettingBean cruise_setting) {
        this.cruise_setting = cruise_setting;
    }

    public CruiseSettingBean getCruise_setting() {
        return cruise_setting;
    }

    public void setCruise_setting(CruiseSettingBean cruise_setting) {
        this.cruise_setting = cruise_setting;
    }
}
