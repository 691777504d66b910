/*
 * Describes a command carrying detection sensitivity and duration for the lock. A Builder
 * extending Executor.Builder collects both values, and build runs the base step before creating
 * the command. getSendCmdData puts cmd, cmd_type and the two values into a map and serialises it
 * to JSON through ObjectToJson.
 */
package com.raldatro.lib_mqtt.bean.lock_door.det_settings;

import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.HashMap;
import java.util.Map;

public class LockDetectionSettingsCommand extends Executor {
    private int detect_sensitivity;
    private int detect_duration;

    /**
     * The base constructor runs first, then both values are copied from the builder.
     */
    public LockDetectionSettingsCommand(LockDetectionSettingsCommand.Builder builder) {
        super(builder);
        this.detect_sensitivity = builder.detect_sensitivity;
        this.detect_duration = builder.detect_duration;
    }

    @Override
    public void execute() {

    }

    @Override
    public String getSendCmdData() {
        // Values never set on the Builder are sent as 0, and HashMap leaves the key order of the
        // JSON unfixed.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", cmd);
        map.put("cmd_type", cmd_type);
        map.put("detect_sensitivity", detect_sensitivity);
        map.put("detect_duration", detect_duration);
        return ObjectToJson.javabeanToJson(map);
    }

    public final static class Builder extends Executor.Builder {
        private int detect_sensitivity;
        private int detect_duration;

        public LockDetectionSettingsCommand.Builder detect_sensitivity(int detect_sensitivity) {
            this.detect_sensitivity = detect_sensitivity;
            return this;
        }

        public LockDetectionSettingsCommand.Builder detect_duration(int detect_duration) {
            this.detect_duration = detect_duration;
            return this;
        }

        @Override
        public LockDetectionSettingsCommand build() {
            // The base build's return value is discarded; only its effects on the builder matter
            // before the command is created.
            super.build();
            return new LockDetectionSettingsCommand(this);
        }
    }
}
