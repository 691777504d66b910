/*
 * Sends one value under a given cmd and picks the payload bean by cmd. For cmd 66357, a
 * FifthCommand takes the string valueStr; for any other cmd, a FifthCommands takes the int value.
 * Both branches also set cmd_type and the session id and turn the bean into JSON. execute
 * publishes it with MqttClient.getInstance(), while getSendCmdData returns it. The builder may set
 * both value and valueStr, but each payload carries only the one its branch reads.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.fifth_command.FifthCommand;
import com.raldatro.lib_mqtt.bean.fifth_command.FifthCommands;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class FifthGroupCommand extends Executor {

    /**
     * Stays 0 if the builder's value setter is not called, and is ignored when cmd is 66357.
     */
    private int value;
    /**
     * Null if valueStr was never set; read only in the 66357 branch.
     */
    private String valueStr;

    @Override
    public void execute() {
        // Command 66357 sends a string value, all others send an int value
        if (66357 == cmd) {
            FifthCommand fifthCommand = new FifthCommand();
            fifthCommand.setCmd(cmd);
            fifthCommand.setCmd_type(cmd_type);
            fifthCommand.setValue(valueStr);
            fifthCommand.setSessionid(session_id);
            String json = ObjectToJson.javabeanToJson(fifthCommand);
            MqttClient.getInstance().publish(json,topic,qos,retained);
        } else {
            FifthCommands fifthCommands = new FifthCommands();
            fifthCommands.setCmd(cmd);
            fifthCommands.setCmd_type(cmd_type);
            fifthCommands.setValue(value);
            fifthCommands.setSessionid(session_id);
            String json = ObjectToJson.javabeanToJson(fifthCommands);
            MqttClient.getInstance().publish(json,topic,qos,retained);
        }

    }

    @Override
    public String getSendCmdData() {
        // Must match the branch in execute. For example, cmd 66357 with valueStr "on" gives a
        // FifthCommand carrying "on", while any other cmd with value 3 gives a FifthCommands
        // carrying 3.
        if (66357 == cmd) {
            FifthCommand fifthCommand = new FifthCommand();
            fifthCommand.setCmd(cmd);
            fifthCommand.setCmd_type(cmd_type);
            fifthCommand.setValue(valueStr);
            fifthCommand.setSessionid(session_id);
            return ObjectToJson.javabeanToJson(fifthCommand);
        } else {
            FifthCommands fifthCommands = new FifthCommands();
            fifthCommands.setCmd(cmd);
            fifthCommands.setCmd_type(cmd_type);
            fifthCommands.setValue(value);
            fifthCommands.setSessionid(session_id);
            return ObjectToJson.javabeanToJson(fifthCommands);
        }

    }

    private FifthGroupCommand(Builder builder) {
        super(builder);
        this.value = builder.value;
        this.valueStr = builder.valueStr;
    }

    public static final class Builder extends Executor.Builder {

        private int value;
        private String valueStr;

        public Builder value(int value) {
            this.value = value;
            return this;
        }

        public Builder valueStr(String valueStr) {
            this.valueStr = valueStr;
            return this;
        }

        @Override
        public FifthGroupCommand build() {
            super.build();
            return new FifthGroupCommand(this);
        }
    }
}
