package com.raldatro.lib_mqtt.bean.cruise_set;

import com.belvirex.androidmysdk.setting.bean.cruiseSettings.CruiseSettingBean;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class CruiseSetParam {
    private int cmd;
    private String cmd_type;
    private CruiseSettingBean cruise_setting;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setCruise_setting(CruiseSettingBean cruise_setting) {
        this.cruise_setting = cruise_setting;
    }
}
