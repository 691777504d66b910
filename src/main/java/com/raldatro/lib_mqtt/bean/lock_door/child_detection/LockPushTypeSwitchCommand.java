/*
 * Builds and sends a command that sets one push-type value on the lock. The Builder stores the
 * value beside the base fields. execute serialises cmd, cmd_type and the value to JSON and
 * publishes it through the shared MqttClient with the inherited topic, qos and retained.
 */
package com.raldatro.lib_mqtt.bean.lock_door.child_detection;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.HashMap;
import java.util.Map;

public class LockPushTypeSwitchCommand extends Executor {
    private int dl_subdivide_push_type;

    public LockPushTypeSwitchCommand(LockPushTypeSwitchCommand.Builder builder) {
        super(builder);
        this.dl_subdivide_push_type = builder.dl_subdivide_push_type;
    }

    @Override
    public void execute() {
        // The payload is rebuilt from the fields on each call.
        MqttClient.getInstance().publish(getSendCmdData(), topic, qos, retained);
    }


    @Override
    public String getSendCmdData() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", cmd);
        map.put("cmd_type", cmd_type);
        // Sent as 0 if the Builder never set it.
        map.put("dl_subdivide_push_type", dl_subdivide_push_type);
        return ObjectToJson.javabeanToJson(map);
    }

    public final static class Builder extends Executor.Builder {
        private int dl_subdivide_push_type;

        public LockPushTypeSwitchCommand.Builder dl_subdivide_push_type(int dl_subdivide_push_type) {
            this.dl_subdivide_push_type = dl_subdivide_push_type;
            return this;
        }

        @Override
        public LockPushTypeSwitchCommand build() {
            // The base build runs first, then the value is copied into a new command.
            super.build();
            return new LockPushTypeSwitchCommand(this);
        }
    }
}
