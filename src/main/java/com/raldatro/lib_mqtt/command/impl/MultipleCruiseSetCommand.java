/*
 * Sends a list of cruise settings with the inherited command code and type in a
 * MultipleCruiseSetParam bean; no session id is set. execute publishes the serialised bean and
 * getSendCmdData returns the same text.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.belvirex.androidmysdk.setting.bean.cruiseSettings.CruiseSettingBean;
import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.cruise_set.MultipleCruiseSetParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.List;

public class MultipleCruiseSetCommand extends Executor {
    /**
     * Public and holds the list instance given to the builder, so adding or removing entries
     * before execute changes what is sent; a null list is passed on as is.
     */
    public List<CruiseSettingBean> multipleCruiseSettings;

    @Override
    public void execute() {
        // Mirrors getSendCmdData; both must set the same fields for the returned string to match
        // the published message.
        MultipleCruiseSetParam multipleCruiseSetParam = new MultipleCruiseSetParam();
        multipleCruiseSetParam.setCmd(this.cmd);
        multipleCruiseSetParam.setCmd_type(this.cmd_type);
        multipleCruiseSetParam.setMultipleCruiseSetting(this.multipleCruiseSettings);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(multipleCruiseSetParam), this.topic, this.qos, this.retained);
    }

    @Override
    public String getSendCmdData() {
        MultipleCruiseSetParam multipleCruiseSetParam = new MultipleCruiseSetParam();
        multipleCruiseSetParam.setCmd(this.cmd);
        multipleCruiseSetParam.setCmd_type(this.cmd_type);
        multipleCruiseSetParam.setMultipleCruiseSetting(this.multipleCruiseSettings);
        return ObjectToJson.javabeanToJson(multipleCruiseSetParam);
    }

    private MultipleCruiseSetCommand(Builder builder) {
        super(builder);
        this.multipleCruiseSettings = builder.multipleCruiseSettings;
    }

    public static final class Builder extends Executor.Builder {
        public List<CruiseSettingBean> multipleCruiseSettings;

        /**
         * Stores the caller's list reference without copying; calling it again replaces the whole
         * list.
         */
        public Builder cruise_setting(List<CruiseSettingBean> multipleCruiseSettings) {
            this.multipleCruiseSettings = multipleCruiseSettings;
            return this;
        }

        @Override
        public MultipleCruiseSetCommand build() {
            // The base build step runs before the list reference is copied into the command.
            super.build();
            return new MultipleCruiseSetCommand(this);
        }
    }

}
