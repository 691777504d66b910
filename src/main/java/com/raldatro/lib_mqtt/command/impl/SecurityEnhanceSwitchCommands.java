/*
 * Sends a security enhancement switch value as a SecurityEnhanceSwitchCommand bean serialized to
 * JSON. The Builder holds the int, and build() runs the parent build step before the private
 * constructor copies it. execute() publishes through the shared MqttClient, while getSendCmdData()
 * returns the same JSON without sending it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.fifth_command.SecurityEnhanceSwitchCommand;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 * desc： 安全加强开关上报
 */
public class SecurityEnhanceSwitchCommands extends Executor {

    /**
     * Passed unchecked to setSecurity_enhanced_switch; 0 when the builder never sets it.
     */
    private int value;

    @Override
    public void execute() {
        SecurityEnhanceSwitchCommand plugCommand = new SecurityEnhanceSwitchCommand();
        plugCommand.setCmd(cmd);
        plugCommand.setCmd_type(cmd_type);
        plugCommand.setSecurity_enhanced_switch(value);
        // Built apart from getSendCmdData, so a change to the payload must be made in both
        // methods.
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(plugCommand), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        SecurityEnhanceSwitchCommand plugCommand = new SecurityEnhanceSwitchCommand();
        plugCommand.setCmd(cmd);
        plugCommand.setCmd_type(cmd_type);
        plugCommand.setSecurity_enhanced_switch(value);
        return ObjectToJson.javabeanToJson(plugCommand);
    }

    private SecurityEnhanceSwitchCommands(SecurityEnhanceSwitchCommands.Builder builder) {
        super(builder);
        value = builder.value;
    }

    public static final class Builder extends Executor.Builder {
        private int value;

        public SecurityEnhanceSwitchCommands.Builder value(int value) {
            this.value = value;
            return this;
        }

        @Override
        public SecurityEnhanceSwitchCommands build() {
            super.build();
            return new SecurityEnhanceSwitchCommands(this);
        }
    }
}
