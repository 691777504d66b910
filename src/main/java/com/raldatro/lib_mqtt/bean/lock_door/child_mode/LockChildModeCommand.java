/*
 * Builds and sends a command that sets the child-lock status. The Builder stores the status beside
 * the base Executor fields. execute serialises cmd, cmd_type and child_lock_status to JSON and
 * publishes it through the shared MqttClient.
 */
package com.raldatro.lib_mqtt.bean.lock_door.child_mode;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.HashMap;
import java.util.Map;

public class LockChildModeCommand extends Executor {
    private int child_lock_status;

    public LockChildModeCommand(LockChildModeCommand.Builder builder) {
        super(builder);
        // The status is copied after the base constructor has taken the shared fields from the
        // same builder.
        this.child_lock_status = builder.child_lock_status;
    }

    @Override
    public void execute() {
        // topic, qos and retained come from Executor.
        MqttClient.getInstance().publish(getSendCmdData(), topic, qos, retained);
    }


    @Override
    public String getSendCmdData() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", cmd);
        map.put("cmd_type", cmd_type);
        // Sent as 0 if the Builder never set it.
        map.put("child_lock_status", child_lock_status);
        return ObjectToJson.javabeanToJson(map);
    }

    public final static class Builder extends Executor.Builder {
        private int child_lock_status;

        public LockChildModeCommand.Builder child_lock_status(int child_lock_status) {
            this.child_lock_status = child_lock_status;
            return this;
        }

        @Override
        public LockChildModeCommand build() {
            // The base build step runs before the command is created.
            super.build();
            return new LockChildModeCommand(this);
        }
    }
}
