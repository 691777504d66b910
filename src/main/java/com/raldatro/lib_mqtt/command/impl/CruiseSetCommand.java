/*
 * Wraps a CruiseSettingBean in a CruiseSetParam with cmd and cmd_type and publishes the resulting
 * JSON. The Builder passes the setting to the private constructor. execute() and getSendCmdData()
 * duplicate the bean assembly, so any payload change needs both edits.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.belvirex.androidmysdk.setting.bean.cruiseSettings.CruiseSettingBean;
import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.cruise_set.CruiseSetParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 * 设置巡航
 */
public class CruiseSetCommand extends Executor {
    /**
     * Public and holding the builder's reference. Whatever this field or the shared
     * CruiseSettingBean contains when execute() runs is what gets sent.
     */
    public CruiseSettingBean cruise_setting;
    private CruiseSetCommand(CruiseSetCommand.Builder builder) {
        super(builder);
        this.cruise_setting = builder.cruise_setting;
    }

    public static final class Builder extends Executor.Builder {
        /**
         * Public, so it can be assigned directly as well as through cruise_setting(). It stays
         * null when neither is done.
         */
        public CruiseSettingBean cruise_setting;

        public CruiseSetCommand.Builder cruise_setting(CruiseSettingBean cruise_setting) {
            this.cruise_setting = cruise_setting;
            return this;
        }

        @Override
        public CruiseSetCommand build() {
            super.build();
            return new CruiseSetCommand(this);
        }
    }

    @Override
    public void execute() {
        CruiseSetParam cruiseSetParam = new CruiseSetParam();
        cruiseSetParam.setCmd(cmd);
        cruiseSetParam.setCmd_type(cmd_type);
        cruiseSetParam.setCruise_setting(cruise_setting);
        String data = ObjectToJson.javabeanToJson(cruiseSetParam);
        MqttClient.getInstance().publish(data, topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        CruiseSetParam cruiseSetParam = new CruiseSetParam();
        cruiseSetParam.setCmd(cmd);
        cruiseSetParam.setCmd_type(cmd_type);
        cruiseSetParam.setCruise_setting(cruise_setting);
        return ObjectToJson.javabeanToJson(cruiseSetParam);
    }
}
