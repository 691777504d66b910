/*
 * Builds the night-vision settings command. Builder records night_vision_mode and
 * night_vision_strategy besides the common Executor settings, and build() invokes the base build
 * before constructing the command. getSendCmdData() serializes cmd, cmd_type and both night-vision
 * values to JSON. The same two keys come back in LockNightSettingsResponseEvent.
 */
package com.raldatro.lib_mqtt.bean.lock_door.night_setting;

import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 夜视模式设置命令
 */
public class LockNightSettingsCommand extends Executor {

    private int night_vision_mode;//夜视模式
    private int night_vision_strategy;//夜视策略

    public LockNightSettingsCommand(Builder builder) {
        super(builder);
        this.night_vision_mode = builder.night_vision_mode;
        this.night_vision_strategy = builder.night_vision_strategy;
    }

    /**
     * 获取发送主体
     *
     * @return
     */
    @Override
    public String getSendCmdData() {
        // A new map is built on each call, so the payload reflects the command's current fields,
        // and HashMap leaves the JSON key order unspecified.
        Map<String, Object> data = new HashMap<>();
        data.put("cmd", cmd);
        data.put("cmd_type", cmd_type);
        data.put("night_vision_mode", night_vision_mode);
        data.put("night_vision_strategy", night_vision_strategy);
        return ObjectToJson.javabeanToJson(data);
    }

    @Override
    public void execute() {

    }


    public final static class Builder extends Executor.Builder {


        /**
         * Unset values stay 0 and are still sent, and nothing here checks their range.
         */
        private int night_vision_mode;
        private int night_vision_strategy;

        public Builder night_vision_strategy(int night_vision_strategy){
            this.night_vision_strategy = night_vision_strategy;
            return this;
        }

        public Builder night_vision_mode(int night_vision_mode){
            this.night_vision_mode = night_vision_mode;
            return this;
        }

        @Override
        public LockNightSettingsCommand build() {
            super.build();
            return new LockNightSettingsCommand(this);
        }
    }
}
