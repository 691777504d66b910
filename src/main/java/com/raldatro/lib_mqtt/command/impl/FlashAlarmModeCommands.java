/*
 * Builds a sound-and-light alarm mode request whose payload is cmd, cmd_type and the chosen mode
 * value, then either publishes it as JSON or returns the JSON text. The value goes from
 * Builder.value() to the private constructor and then to setAlarm_light_mode. Both execute() and
 * getSendCmdData() build identical payloads from it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.flash_alarm.FlashAlarmModeCommand;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 * Description:声光报警模式
 */

public class FlashAlarmModeCommands extends Executor {

    /**
     * Mode number copied from the builder at construction, and 0 when value() was never called.
     */
    private int value;

    @Override
    public void execute() {
        FlashAlarmModeCommand deviceSettingGetCommand = new FlashAlarmModeCommand();
        deviceSettingGetCommand.setCmd(cmd);
        deviceSettingGetCommand.setCmd_type(cmd_type);

        // Only the two header fields and the mode go into this payload; no session id is set on
        // the bean.
        deviceSettingGetCommand.setAlarm_light_mode(value);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(deviceSettingGetCommand), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        FlashAlarmModeCommand deviceSettingGetCommand = new FlashAlarmModeCommand();
        deviceSettingGetCommand.setCmd(cmd);
        deviceSettingGetCommand.setCmd_type(cmd_type);

        deviceSettingGetCommand.setAlarm_light_mode(value);
        return ObjectToJson.javabeanToJson(deviceSettingGetCommand);
    }

    private FlashAlarmModeCommands(Builder builder) {
        super(builder);
        value = builder.value;
    }

    public static final class Builder extends Executor.Builder {

        private int value;

        public Builder value(int value) {
            this.value = value;
            return this;
        }

        @Override
        public FlashAlarmModeCommands build() {
            super.build();
            return new FlashAlarmModeCommands(this);
        }
    }
}
