/*
 * Builds a JSON command that carries a temporary password, its type, a schedule and a buz_sn
 * value, and publishes it over MQTT. Callers set fields on the nested Builder, call build(), then
 * call execute(). execute() publishes exactly the string getSendCmdData() returns, using the
 * topic, qos and retained values inherited from Executor.
 */
package com.raldatro.lib_mqtt.bean.lock_door.temp_password;

import com.belvirex.androidmysdk.setting.bean.doorlock.LockPwdSchedule;
import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.HashMap;
import java.util.Map;

public class LockAddTempPwdCommand extends Executor {
    private int pwd_type;
    private String passwd;
    private LockPwdSchedule pwd_schedule;
    private String buz_sn;

    /**
     * Copies the four builder values once, so later builder changes do not reach this command. The
     * schedule object is shared with the builder, not copied.
     */
    public LockAddTempPwdCommand(LockAddTempPwdCommand.Builder builder) {
        super(builder);
        pwd_type = builder.pwd_type;
        passwd = builder.passwd;
        pwd_schedule = builder.pwd_schedule;
        buz_sn = builder.buz_sn;
    }

    /**静态内部类，进行属性的设置*/
    public static final class Builder extends Executor.Builder {
        private int pwd_type;
        private String passwd;
        private LockPwdSchedule pwd_schedule;
        private String buz_sn;

        public Builder() {
        }

        public Builder buz_sn(String val) {
            buz_sn = val;
            return this;
        }

        public Builder passwd(String val) {
            passwd = val;
            return this;
        }

        public Builder pwd_schedule(LockPwdSchedule val) {
            pwd_schedule = val;
            return this;
        }

        /**
         * pwd_type is an int, so a command built without calling this sends 0.
         */
        public Builder pwd_type(int val) {
            pwd_type = val;
            return this;
        }

        @Override
        public LockAddTempPwdCommand build() {
            // Runs the base build step first and discards its result, then constructs this command
            // from the builder.
            super.build();
            return new LockAddTempPwdCommand(this);
        }
    }

    @Override
    public void execute() {
        // Publishes with the qos and retained values from the builder.
        MqttClient.getInstance().publish(getSendCmdData(), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        // HashMap accepts null values, so an unset passwd, pwd_schedule or buz_sn reaches
        // ObjectToJson as null. How a null appears in the JSON depends on the serializer.
        Map<String, Object> params = new HashMap<>();
        params.put("cmd", cmd);
        params.put("cmd_type", cmd_type);
        params.put("pwd_type", pwd_type);
        params.put("passwd", passwd);
        params.put("pwd_schedule", pwd_schedule);
        params.put("buz_sn", buz_sn);
        return ObjectToJson.javabeanToJson(params);
    }
}
