/*
 * Builds the request that sets several cruise settings in one message: cmd and cmd_type pick the
 * command, and the list carries one CruiseSettingBean per setting.
 */
package com.raldatro.lib_mqtt.bean.cruise_set;

import com.belvirex.androidmysdk.setting.bean.cruiseSettings.CruiseSettingBean;
import java.util.List;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class MultipleCruiseSetParam {
    private int cmd;
    private String cmd_type;
    /**
     * Leaving this null drops the list from the message, while an empty list is not null and is
     * still written.
     */
    private List<CruiseSettingBean> multipleCruiseSetting;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setMultipleCruiseSetting(List<CruiseSettingBean> multipleCruiseSetting) {
        this.multipleCruiseSetting = multipleCruiseSetting;
    }
}
