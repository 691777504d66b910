/*
 * Sends a command that carries only the header fields cmd, cmd_type and session id, all inherited
 * from Executor. The Builder adds nothing to the base builder. build() runs the base build step
 * and wraps the builder in a new instance. execute() publishes the FirstCommand JSON through the
 * shared MqttClient, and getSendCmdData() returns the same JSON without sending it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.first_command.FirstCommand;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 * Description:第一组命令
 */

public class FirstGroupCommand extends Executor {


    @Override
    public void execute() {
        FirstCommand firstCommand = new FirstCommand();
        firstCommand.setCmd(cmd);
        firstCommand.setCmd_type(cmd_type);
        firstCommand.setSessionid(session_id);

        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(firstCommand), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        FirstCommand firstCommand = new FirstCommand();
        firstCommand.setCmd(cmd);
        firstCommand.setCmd_type(cmd_type);
        firstCommand.setSessionid(session_id);
        return ObjectToJson.javabeanToJson(firstCommand);
    }

    private FirstGroupCommand(Builder builder) {
        super(builder);
    }

    public static final class Builder extends Executor.Builder {

        @Override
        public FirstGroupCommand build() {
            super.build();
            return new FirstGroupCommand(this);
        }
    }
}
