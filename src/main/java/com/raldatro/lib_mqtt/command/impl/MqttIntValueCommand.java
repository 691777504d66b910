/*
 * Sends a single int under the key value alongside cmd and cmd_type, built as a map rather than a
 * dedicated bean.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.HashMap;
import java.util.Map;

/**
 * 对象：<value></value> 这种
 */
public class MqttIntValueCommand extends Executor {

    private int value;

    /**
     * Public, unlike the sibling commands, so it can also be created directly from a Builder.
     */
    public MqttIntValueCommand(Builder builder) {
        super(builder);
        this.value = builder.value;
    }


    @Override
    public void execute() {
        // Publishes exactly the string getSendCmdData builds, so the two cannot drift apart.
        MqttClient.getInstance().publish(getSendCmdData(), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", cmd);
        map.put("cmd_type", cmd_type);
        map.put("value", value);
        return ObjectToJson.javabeanToJson(map);
    }

    public static class Builder extends Executor.Builder {

        private int value;

        @Override
        public Executor build() {
            super.build();
            return new MqttIntValueCommand(this);
        }

        public Builder value(int value) {
            this.value = value;
            return this;
        }

    }
}
