/*
 * Publishes a JSON command carrying cmd, cmd_type and a single integer value in a
 * CustomSwitchParam bean. Unlike most sibling commands, the constructor is public. An instance can
 * therefore be made directly from a Builder, which skips the base build step that build() runs
 * first.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.custom_switch.CustomSwitchParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 *
 * 自定义开关设置命令
 *
 */

public class CustomSwitchSetCommand extends Executor {
    /**
     * Public and mutable. The bean is built at call time, so a changed value is sent by the next
     * execute().
     */
    public int value;

    public CustomSwitchSetCommand(CustomSwitchSetCommand.Builder builder) {
        super(builder);
        value = builder.value;
    }

    public static final class Builder extends Executor.Builder {
        /**
         * Stays 0 unless it is set, and no range is checked.
         */
        public int value;

        public CustomSwitchSetCommand.Builder value(int value) {
            this.value = value;
            return this;
        }

        @Override
        public CustomSwitchSetCommand build() {
            super.build();
            return new CustomSwitchSetCommand(this);
        }
    }

    @Override
    public void execute() {
        CustomSwitchParam customSwitchParam = new CustomSwitchParam();
        customSwitchParam.setCmd(cmd);
        customSwitchParam.setCmd_type(cmd_type);
        customSwitchParam.setValue(value);
        String data = ObjectToJson.javabeanToJson(customSwitchParam);
        MqttClient.getInstance().publish(data, topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        CustomSwitchParam customSwitchParam = new CustomSwitchParam();
        customSwitchParam.setCmd(cmd);
        customSwitchParam.setCmd_type(cmd_type);
        customSwitchParam.setValue(value);
        return ObjectToJson.javabeanToJson(customSwitchParam);
    }
}
