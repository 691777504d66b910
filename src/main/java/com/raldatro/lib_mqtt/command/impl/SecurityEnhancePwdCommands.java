/*
 * Sends a security password as a SecurityEnhancePwdCommand bean serialized to JSON. The Builder's
 * value() stores the string, and build() runs the parent build step before the private constructor
 * copies it. execute() publishes through the shared MqttClient, while getSendCmdData() returns the
 * JSON without sending it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.fifth_command.SecurityEnhancePwdCommand;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 * desc： 安全加强密码上报
 */
public class SecurityEnhancePwdCommands extends Executor {

    /**
     * Null when value() is never called, and then passed to setSecurity_password as null.
     */
    private String value;

    @Override
    public void execute() {
        SecurityEnhancePwdCommand plugCommand = new SecurityEnhancePwdCommand();
        plugCommand.setCmd(cmd);
        plugCommand.setCmd_type(cmd_type);
        plugCommand.setSecurity_password(value);
        // Builds its bean separately from getSendCmdData, so both must change together.
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(plugCommand), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        SecurityEnhancePwdCommand plugCommand = new SecurityEnhancePwdCommand();
        plugCommand.setCmd(cmd);
        plugCommand.setCmd_type(cmd_type);
        plugCommand.setSecurity_password(value);
        return ObjectToJson.javabeanToJson(plugCommand);
    }

    private SecurityEnhancePwdCommands(SecurityEnhancePwdCommands.Builder builder) {
        super(builder);
        value = builder.value;
    }

    public static final class Builder extends Executor.Builder {
        private String value;

        public SecurityEnhancePwdCommands.Builder value(String value) {
            this.value = value;
            return this;
        }

        @Override
        public SecurityEnhancePwdCommands build() {
            // The parent build step runs first, then the command copies the builder's value.
            super.build();
            return new SecurityEnhancePwdCommands(this);
        }
    }
}
