/*
 * Builds and publishes a JSON command holding cmd, cmd_type and a lock_keepalive_duration integer.
 * The duration is set through the nested Builder, and execute() publishes exactly what
 * getSendCmdData() returns.
 */
package com.raldatro.lib_mqtt.bean.lock_door.wake_up;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.HashMap;
import java.util.Map;

public class LockKeepAliveCommand extends Executor {
    private int lock_keepalive_duration;

    public LockKeepAliveCommand(LockKeepAliveCommand.Builder builder) {
        super(builder);
        lock_keepalive_duration = builder.lock_keepalive_duration;
    }

    /**静态内部类，进行属性的设置*/
    public static final class Builder extends Executor.Builder {
        /**
         * Stays 0 unless lock_keepalive_duration(int) is called, and 0 is then sent as is. No
         * range is checked.
         */
        private int lock_keepalive_duration;

        public Builder() {
        }

        public Builder lock_keepalive_duration(int val) {
            lock_keepalive_duration = val;
            return this;
        }

        @Override
        public LockKeepAliveCommand build() {
            super.build();
            return new LockKeepAliveCommand(this);
        }
    }

    @Override
    public void execute() {
        MqttClient.getInstance().publish(getSendCmdData(), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        // A new map is built on each call, so repeated calls give equal strings while the fields
        // are unchanged.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", cmd);
        map.put("cmd_type", cmd_type);
        map.put("lock_keepalive_duration", lock_keepalive_duration);
        return ObjectToJson.javabeanToJson(map);
    }
}
