/*
 * Sends a request carrying only cmd, cmd_type and the inherited session id, packed in a MsgPush
 * bean and serialized to JSON. Its Builder adds no fields, so all content comes from
 * Executor.Builder. execute() publishes through the shared MqttClient, and getSendCmdData()
 * returns the JSON without sending it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.no_disturb.MsgPush;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class SdCapacityCommand extends Executor {

    @Override
    public void execute() {
        MsgPush mPush = new MsgPush();
        mPush.setCmd(cmd);
        mPush.setCmd_type(cmd_type);
        // The session id is the only value beyond the two command codes.
        mPush.setSessionid(session_id);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(mPush), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        MsgPush mPush = new MsgPush();
        mPush.setCmd(cmd);
        mPush.setCmd_type(cmd_type);
        mPush.setSessionid(session_id);
        return ObjectToJson.javabeanToJson(mPush);
    }

    private SdCapacityCommand(SdCapacityCommand.Builder builder) {
        super(builder);
    }

    public static final class Builder extends Executor.Builder {

        @Override
        public SdCapacityCommand build() {
            super.build();
            return new SdCapacityCommand(this);
        }
    }
}
