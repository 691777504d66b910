/*
 * Sends a door-lock command that deletes user passwords over MQTT. A Builder gathers the password
 * count, the ids, the lock user id and buz_type. build() runs the base Executor build and then
 * copies these values into the command. execute() publishes the JSON from getSendCmdData() using
 * the inherited topic, qos and retained settings.
 */
package com.raldatro.lib_mqtt.bean.lock_door.user_detail;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.HashMap;
import java.util.Map;

/**
 * 门锁删除用户密码：pwd_num 个密码编号 pwd_ids，属于门锁用户 lock_user_id
 */
public class LockDeleteUserPwdCommand extends Executor {
    private int pwd_num;
    private int[] pwd_ids;
    private long lock_user_id;
    private int buz_type;

    public LockDeleteUserPwdCommand(LockDeleteUserPwdCommand.Builder builder) {
        super(builder);
        this.pwd_num = builder.pwd_num;
        // Only the array reference is copied, so the builder, the command and the caller all share
        // one pwd_ids array.
        this.pwd_ids = builder.pwd_ids;
        this.lock_user_id = builder.lock_user_id;
        this.buz_type = builder.buz_type;
    }

    @Override
    public void execute() {
        MqttClient.getInstance().publish(getSendCmdData(), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        // For pwd_num(2), pwd_ids({3,5}), lock_user_id(7) and buz_type(1), the map holds those
        // four values plus the inherited cmd and cmd_type. HashMap keeps no insertion order, so
        // the order of the puts does not fix the key order.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", cmd);
        map.put("cmd_type", cmd_type);
        map.put("pwd_num", pwd_num);
        map.put("pwd_ids", pwd_ids);
        map.put("lock_user_id", lock_user_id);
        map.put("buz_type", buz_type);
        return ObjectToJson.javabeanToJson(map);
    }

    public final static class Builder extends Executor.Builder {
        private int pwd_num;
        private int[] pwd_ids;
        private long lock_user_id;
        private int buz_type;

        public LockDeleteUserPwdCommand.Builder pwd_num(int pwd_num) {
            this.pwd_num = pwd_num;
            return this;
        }

        public LockDeleteUserPwdCommand.Builder pwd_ids(int[] pwd_ids) {
            this.pwd_ids = pwd_ids;
            return this;
        }

        public LockDeleteUserPwdCommand.Builder lock_user_id(long lock_user_id) {
            this.lock_user_id = lock_user_id;
            return this;
        }

        public LockDeleteUserPwdCommand.Builder buz_type(int buz_type) {
            this.buz_type = buz_type;
            return this;
        }

        @Override
        public LockDeleteUserPwdCommand build() {
            // super.build() runs before the constructor, so whatever the base builder does to its
            // shared settings is finished before they are copied.
            super.build();
            return new LockDeleteUserPwdCommand(this);
        }
    }
}
