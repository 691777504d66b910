/*
 * Request carrying a list of CruiseSettingBean on top of the PublicMqttBean fields, each item
 * naming its motor through mot_index. The list is kept by reference and stays null until the
 * constructor or setter supplies it.
 */
package com.belvirex.androidmysdk.setting.bean.cruiseSettings;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

import java.util.List;

/**
 * 设置多球机巡航
 */
public class CruiseSettingsMultiReq extends PublicMqttBean {

    /**
     * 各电机的巡航设置
     */
    private List<CruiseSettingBean> cruise_setting;

    public CruiseSettingsMultiReq() {
    }

    public CruiseSettingsMultiReq(List<CruiseSettingBean> cruise_setting) {
        this.cruise_setting = cruise_setting;
    }

    public List<CruiseSettingBean> getCruise_setting() {
        return cruise_setting;
    }

    public void setCruise_setting(List<CruiseSettingBean> cruise_setting) {
        this.cruise_setting = cruise_setting;
    }
}
