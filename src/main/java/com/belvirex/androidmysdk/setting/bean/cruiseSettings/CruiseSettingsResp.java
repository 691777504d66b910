/*
 * Reply holding one CruiseSettingBean next to the PublicMqttRespBean fields;
 * SetCruiseSettingListener receives it, and the bean stays null if never set.
 */
package com.belvirex.androidmysdk.setting.bean.cruiseSettings;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 设置巡航的返回
 */
public class CruiseSettingsResp extends PublicMqttRespBean {

    /**
     * 巡航设置
     */
    private CruiseSettingBean cruise_setting;

    public CruiseSettingBean getCruise_setting() {
        return cruise_setting;
    }

    public void setCruise_setting(CruiseSettingBean cruise_setting) {
        this.cruise_setting = cruise_setting;
    }
}
