/*
 * Builds and sends a door-lock command carrying out-door reminder settings. A Builder gathers the
 * reminder flag, url, action and voice id on top of the base Executor.Builder fields. build runs
 * the base step, then copies these values into the command. execute turns them, plus cmd and
 * cmd_type, into JSON via getSendCmdData and publishes it through the shared MqttClient.
 */
package com.raldatro.lib_mqtt.bean.lock_door;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.HashMap;
import java.util.Map;

public class LockOutDoorRemindCommand extends Executor {
    private int dl_reminder_for_goout;
    private String url;
    private String action;
    private int dl_voice_id;

    public LockOutDoorRemindCommand(LockOutDoorRemindCommand.Builder builder) {
        super(builder);
        this.dl_reminder_for_goout = builder.dl_reminder_for_goout;
        this.url = builder.url;
        this.action = builder.action;
        this.dl_voice_id = builder.dl_voice_id;
    }

    @Override
    public void execute() {
        // topic, qos and retained are fields inherited from Executor.
        MqttClient.getInstance().publish(getSendCmdData(), topic, qos, retained);
    }


    @Override
    public String getSendCmdData() {
        // HashMap keeps no key order, so field order in the JSON is not fixed; int fields never
        // set on the Builder go out as 0 and unset strings as null.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", cmd);
        map.put("cmd_type", cmd_type);
        map.put("dl_reminder_for_goout", dl_reminder_for_goout);
        map.put("url", url);
        map.put("action", action);
        map.put("dl_voice_id", dl_voice_id);
        return ObjectToJson.javabeanToJson(map);
    }

    public final static class Builder extends Executor.Builder {
        private int dl_reminder_for_goout;
        private String url;
        private String action;
        private int dl_voice_id;

        public LockOutDoorRemindCommand.Builder dl_reminder_for_goout(int dl_reminder_for_goout) {
            this.dl_reminder_for_goout = dl_reminder_for_goout;
            return this;
        }


        public LockOutDoorRemindCommand.Builder url(String url) {
            this.url = url;
            return this;
        }

        public LockOutDoorRemindCommand.Builder action(String action) {
            this.action = action;
            return this;
        }

        public LockOutDoorRemindCommand.Builder dl_voice_id(int dl_voice_id) {
            this.dl_voice_id = dl_voice_id;
            return this;
        }

        @Override
        public LockOutDoorRemindCommand build() {
            // The base build runs before the copy, so any setup or check in Executor.Builder
            // happens first; its return value is discarded.
            super.build();
            return new LockOutDoorRemindCommand(this);
        }
    }
}
