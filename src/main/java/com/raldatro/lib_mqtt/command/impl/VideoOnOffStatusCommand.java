/*
 * Sends a request holding only cmd and cmd_type, serialized from a map rather than a bean.
 * execute() publishes the output of getSendCmdData() through the shared MqttClient, so the sent
 * and returned JSON cannot differ.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.HashMap;
import java.util.Map;

public class VideoOnOffStatusCommand extends Executor {

    /**
     * Public, so a command can be made from a Builder without build(), and then the parent build
     * step does not run.
     */
    public VideoOnOffStatusCommand(Builder builder) {
        super(builder);
    }

    @Override
    public void execute() {
        MqttClient.getInstance().publish(getSendCmdData(), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        Map<String, Object> sendMap = new HashMap<String, Object>();
        sendMap.put("cmd", cmd);
        sendMap.put("cmd_type", cmd_type);
        return ObjectToJson.javabeanToJson(sendMap);
    }

    public static final class Builder extends Executor.Builder {

        public Builder() {
        }

        @Override
        public VideoOnOffStatusCommand build() {
            super.build();
            return new VideoOnOffStatusCommand(this);
        }
    }
}
