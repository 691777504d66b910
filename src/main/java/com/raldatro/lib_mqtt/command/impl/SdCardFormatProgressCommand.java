/*
 * Sends a request made of just cmd and cmd_type, wrapped in a SdCardFormatProgressParam and
 * serialized to JSON. The Builder adds nothing beyond Executor.Builder. execute() publishes via
 * the shared MqttClient, and getSendCmdData() returns the same JSON without sending it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.sdcard_capacity.SdCardFormatProgressParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class SdCardFormatProgressCommand extends Executor {

    @Override
    public void execute() {
        SdCardFormatProgressParam mPush = new SdCardFormatProgressParam();
        mPush.setCmd(cmd);
        // No session id is set here, unlike the SD capacity request, so the payload holds only the
        // two codes.
        mPush.setCmd_type(cmd_type);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(mPush), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        SdCardFormatProgressParam mPush = new SdCardFormatProgressParam();
        mPush.setCmd(cmd);
        mPush.setCmd_type(cmd_type);
        return ObjectToJson.javabeanToJson(mPush);
    }

    private SdCardFormatProgressCommand(SdCardFormatProgressCommand.Builder builder) {
        super(builder);
    }

    public static final class Builder extends Executor.Builder {

        @Override
        public SdCardFormatProgressCommand build() {
            super.build();
            return new SdCardFormatProgressCommand(this);
        }
    }
}
