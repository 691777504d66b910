/*
 * Sends a bare command with only cmd and cmd_type, built as a map and serialized through
 * mapToJson. Its Builder is not final, so it can be extended.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.HashMap;
import java.util.Map;

/**默认命令*/
public class DefaultCommand extends Executor {
    public DefaultCommand(Builder builder) {
        super(builder);
    }

    public static class Builder extends Executor.Builder {
        @Override
        public Executor build() {
            super.build();
            return new DefaultCommand(this);
        }
    }

    @Override
    public void execute() {
        MqttClient.getInstance().publish(getSendCmdData(), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", cmd);
        map.put("cmd_type", cmd_type);
        return ObjectToJson.mapToJson(map);
    }
}
