/*
 * Sends a request that holds only the inherited cmd, cmd_type and session id, wrapped in a
 * FirstCommand bean and published as JSON with MqttClient.getInstance(); getSendCmdData builds the
 * same string without publishing. The nested Builder adds no fields of its own. It runs the base
 * build before calling the private constructor.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.first_command.FirstCommand;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class DeviceInfoCommand extends Executor {
    @Override
    public void execute() {
        FirstCommand firstCommand = new FirstCommand();
        firstCommand.setCmd(cmd);
        firstCommand.setCmd_type(cmd_type);
        firstCommand.setSessionid(session_id);
        String json = ObjectToJson.javabeanToJson(firstCommand);
        MqttClient.getInstance().publish(json,topic,qos,retained);
    }

    @Override
    public String getSendCmdData() {
        FirstCommand firstCommand = new FirstCommand();
        firstCommand.setCmd(cmd);
        firstCommand.setCmd_type(cmd_type);
        firstCommand.setSessionid(session_id);
        return ObjectToJson.javabeanToJson(firstCommand);
    }

    private DeviceInfoCommand(Builder builder) {
        super(builder);
    }

    public static final class Builder extends Executor.Builder {

        /**
         * Returns the concrete command type, so the caller needs no cast.
         */
        @Override
        public DeviceInfoCommand build() {
            super.build();
            return new DeviceInfoCommand(this);
        }
    }
}
