/*
 * Sends an arbitrary command: the builder collects key/value pairs in insertion order, build()
 * fills the topic and copies them, and each execute() turns cmd, cmd_type and the pairs into JSON
 * and publishes it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 自定义参数命令：cmd、cmd_type 之外的键值由 addParam 逐个加入
 */
public class CustomCommand extends Executor {
    private final Map<String, Object> params;

    private CustomCommand(Builder builder) {
        super(builder);
        // A copy, so addParam calls on the same builder after build() do not change this command.
        this.params = new LinkedHashMap<>(builder.params);
    }

    @Override
    public void execute() {
        MqttClient.getInstance().publish(getSendCmdData(), topic, qos, retained);
    }

    /**
     * cmd and cmd_type come first; a param added under either key replaces it.
     */
    @Override
    public String getSendCmdData() {
        Map<String, Object> map = new LinkedHashMap<>();
        // Example: cmd 5 with params {cmd: 7, a: 1} yields keys cmd (7), cmd_type, a in that
        // order, since LinkedHashMap keeps a replaced key's first position.
        map.put("cmd", cmd);
        map.put("cmd_type", cmd_type);
        map.putAll(params);
        return ObjectToJson.mapToJson(map);
    }

    public static final class Builder extends Executor.Builder {
        private final Map<String, Object> params = new LinkedHashMap<>();

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        @Override
        public CustomCommand build() {
            super.build();
            return new CustomCommand(this);
        }
    }
}
