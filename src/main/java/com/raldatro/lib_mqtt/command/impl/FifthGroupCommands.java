/*
 * Puts an int value, with cmd, cmd_type and session id, into a FifthCommands bean, turns it into
 * JSON and publishes it with MqttClient.getInstance(); getSendCmdData returns the same JSON
 * without sending it. Unlike FifthGroupCommand, it never changes bean by cmd, so every cmd sends
 * the int value.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.fifth_command.FifthCommands;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class FifthGroupCommands extends Executor {
    /**
     * Set once from the builder in the constructor, and 0 if value was never called.
     */
    private int value;

    @Override
    public void execute() {
        FifthCommands fifthCommands = new FifthCommands();
        fifthCommands.setCmd(cmd);
        fifthCommands.setCmd_type(cmd_type);
        fifthCommands.setValue(value);
        fifthCommands.setSessionid(session_id);
        String json = ObjectToJson.javabeanToJson(fifthCommands);
        MqttClient.getInstance().publish(json,topic,qos,retained);
    }

    @Override
    public String getSendCmdData() {
        FifthCommands fifthCommands = new FifthCommands();
        fifthCommands.setCmd(cmd);
        fifthCommands.setCmd_type(cmd_type);
        fifthCommands.setValue(value);
        fifthCommands.setSessionid(session_id);
        return ObjectToJson.javabeanToJson(fifthCommands);
    }

    private FifthGroupCommands(Builder builder) {
        super(builder);
        this.value = builder.value;
    }

    public static final class Builder extends Executor.Builder {

        private int value;

        /**
         * Takes any int and returns this, so the call can be chained into build.
         */
        public Builder value(int value) {
            this.value = value;
            return this;
        }

        @Override
        public FifthGroupCommands build() {
            super.build();
            return new FifthGroupCommands(this);
        }
    }
}
