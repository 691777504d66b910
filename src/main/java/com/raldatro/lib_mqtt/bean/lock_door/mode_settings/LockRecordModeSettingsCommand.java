/*
 * Turns recording-mode choices into a command payload. Builder collects dl_record_type and
 * dl_record_duration on top of the shared Executor settings, and build() runs the base build
 * before copying both values into a new command. getSendCmdData() emits them with cmd and cmd_type
 * as a JSON string.
 */
package com.raldatro.lib_mqtt.bean.lock_door.mode_settings;

import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 锁门-录制模式设置命令
 */
public class LockRecordModeSettingsCommand extends Executor {

    private int dl_record_type; //录制类型
    private int dl_record_duration;//录制时长

    public LockRecordModeSettingsCommand(Builder builder) {
        super(builder);
        this.dl_record_type = builder.dl_record_type;
        this.dl_record_duration = builder.dl_record_duration;
    }

    @Override
    public String getSendCmdData() {
        Map<String, Object> data = new HashMap<>();
        data.put("cmd", cmd);
        data.put("cmd_type", cmd_type);
        data.put("dl_record_type", dl_record_type);
        data.put("dl_record_duration", dl_record_duration);
        return ObjectToJson.javabeanToJson(data);
    }

    @Override
    public void execute() {

    }

    public final static class Builder extends Executor.Builder {

        /**
         * Both ints default to 0, so for example setting only dl_record_type(2) yields a payload
         * with "dl_record_duration": 0.
         */
        private int dl_record_type;
        private int dl_record_duration;

        /**
         * Setters return the builder for chaining and may be called in any order or repeatedly,
         * and the last value wins.
         */
        public Builder dl_record_duration(int dl_record_duration){
            this.dl_record_duration = dl_record_duration;
            return this;
        }

        public Builder dl_record_type(int dl_record_type){
            this.dl_record_type = dl_record_type;
            return this;
        }

        @Override
        public LockRecordModeSettingsCommand build() {
            super.build();
            return new LockRecordModeSettingsCommand(this);
        }
    }
}
