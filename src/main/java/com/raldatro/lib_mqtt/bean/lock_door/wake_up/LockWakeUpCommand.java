/*
 * Publishes a minimal JSON command holding only cmd and cmd_type, both inherited from Executor.
 * Its Builder adds no setters, so all configuration comes from the base Executor.Builder.
 */
package com.raldatro.lib_mqtt.bean.lock_door.wake_up;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.HashMap;
import java.util.Map;

public class LockWakeUpCommand extends Executor {
    public LockWakeUpCommand(LockWakeUpCommand.Builder builder) {
        super(builder);
    }

    /**静态内部类，进行属性的设置*/
    public static final class Builder extends Executor.Builder {

        @Override
        public LockWakeUpCommand build() {
            super.build();
            return new LockWakeUpCommand(this);
        }
    }

    @Override
    public void execute() {
        MqttClient.getInstance().publish(getSendCmdData(), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        // Same payload shape as DefaultCommand, but it is serialized with javabeanToJson rather
        // than mapToJson.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", cmd);
        map.put("cmd_type", cmd_type);
        return ObjectToJson.javabeanToJson(map);
    }
}
