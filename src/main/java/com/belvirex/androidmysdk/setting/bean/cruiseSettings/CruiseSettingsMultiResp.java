/*
 * Reply holding a list of CruiseSettingBean next to the PublicMqttRespBean fields;
 * GetCruiseSettingListener and SetCruiseSettingMultiListener both receive this type.
 */
package com.belvirex.androidmysdk.setting.bean.cruiseSettings;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

import java.util.List;

/**
 * 多球机巡航设置
 */
public class CruiseSettingsMultiResp extends PublicMqttRespBean {

    /**
     * 各电机的巡航设置
     */
    private List<CruiseSettingBean> cruise_setting;

    public List<CruiseSettingBean> getCruise_setting() {
        return cruise_setting;
    }

    public void setCruise_setting(List<CruiseSettingBean> cruise_setting) {
        this.cruise_setting = cruise_setting;
    }
}
