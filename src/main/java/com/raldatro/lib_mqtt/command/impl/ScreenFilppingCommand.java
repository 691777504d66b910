/*
 * Publishes a screen-flip setting: build() fills the topic, and execute() puts cmd, cmd_type,
 * sessionid and value into a map, converts it with javabeanToJson and publishes it with the
 * builder's QoS and retained flag.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.HashMap;
import java.util.Map;

/**
 * 画面翻转：value 为翻转状态，随会话id一起下发
 */
public class ScreenFilppingCommand extends Executor {
    private int value;

    private ScreenFilppingCommand(Builder builder) {
        super(builder);
        this.value = builder.value;
    }

    @Override
    public void execute() {
        MqttClient.getInstance().publish(getSendCmdData(), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        // HashMap, so the key order in the JSON is not fixed, unlike CustomCommand's
        // LinkedHashMap.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", cmd);
        map.put("cmd_type", cmd_type);
        map.put("sessionid", session_id);
        map.put("value", value);
        return ObjectToJson.javabeanToJson(map);
    }

    public static final class Builder extends Executor.Builder {
        private int value;

        public Builder value(int value) {
            this.value = value;
            return this;
        }

        @Override
        public ScreenFilppingCommand build() {
            // Runs first because the constructor copies builder.topic.
            super.build();
            return new ScreenFilppingCommand(this);
        }
    }
}
