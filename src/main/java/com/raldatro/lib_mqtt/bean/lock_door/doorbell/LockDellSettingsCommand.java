/*
 * Carries the doorbell intercom switch setting as a command. Builder stores dl_intercom_switch
 * alongside the base Executor settings, and build() runs the base build and then constructs the
 * command. getSendCmdData() turns cmd, cmd_type and the switch into a JSON string.
 */
package com.raldatro.lib_mqtt.bean.lock_door.doorbell;

import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 锁门-门铃设置命令
 */
public class LockDellSettingsCommand extends Executor {

    private int dl_intercom_switch;

    public LockDellSettingsCommand(Builder builder) {
        super(builder);
        // The value is copied once as a primitive, so later builder calls don't reach a command
        // that is already built.
        this.dl_intercom_switch = builder.dl_intercom_switch;
    }

    /**
     * 获取发送主体
     *
     * @return
     */
    @Override
    public String getSendCmdData() {
        Map<String, Object> data = new HashMap<>();
        data.put("cmd", cmd);
        data.put("cmd_type", cmd_type);
        data.put("dl_intercom_switch", dl_intercom_switch);
        return ObjectToJson.javabeanToJson(data);
    }

    @Override
    public void execute() {

    }


    public final static class Builder extends Executor.Builder {

        /**
         * This defaults to 0 when dl_intercom_switch(...) is never called, so the payload then
         * holds "dl_intercom_switch": 0.
         */
        private int dl_intercom_switch;

        public Builder dl_intercom_switch(int dl_intercom_switch){
            this.dl_intercom_switch = dl_intercom_switch;
            return this;
        }

        @Override
        public LockDellSettingsCommand build() {
            super.build();
            return new LockDellSettingsCommand(this);
        }

    }
}
