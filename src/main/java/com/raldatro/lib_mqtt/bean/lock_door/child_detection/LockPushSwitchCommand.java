/*
 * Describes a command carrying three lock push switches: remind, alarm and open door. A Builder
 * extending Executor.Builder collects them, and build runs the base step before creating the
 * command. getSendCmdData puts cmd, cmd_type and the three switch values into a map and serialises
 * it to JSON through ObjectToJson.
 */
package com.raldatro.lib_mqtt.bean.lock_door.child_detection;

import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.HashMap;
import java.util.Map;

public class LockPushSwitchCommand extends Executor {
    private int dl_remind_switch;
    private int dl_alarm_switch;
    private int dl_opendoor_switch;


    /**
     * The base constructor takes the shared fields from the builder first; the three switches are
     * then copied, so later builder changes do not reach this command.
     */
    public LockPushSwitchCommand(LockPushSwitchCommand.Builder builder) {
        super(builder);
        this.dl_remind_switch = builder.dl_remind_switch;
        this.dl_alarm_switch = builder.dl_alarm_switch;
        this.dl_opendoor_switch = builder.dl_opendoor_switch;
    }

    @Override
    public void execute() {

    }

    @Override
    public String getSendCmdData() {
        // Switches never set on the Builder are sent as 0; key order in the JSON is not fixed
        // because HashMap keeps none.
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", cmd);
        map.put("cmd_type", cmd_type);
        map.put("dl_remind_switch", dl_remind_switch);
        map.put("dl_alarm_switch", dl_alarm_switch);
        map.put("dl_opendoor_switch", dl_opendoor_switch);
        return ObjectToJson.javabeanToJson(map);
    }

    public final static class Builder extends Executor.Builder {
        private int dl_remind_switch;
        private int dl_alarm_switch;
        private int dl_opendoor_switch;

        public LockPushSwitchCommand.Builder dl_remind_switch(int dl_remind_switch) {
            this.dl_remind_switch = dl_remind_switch;
            return this;
        }

        public LockPushSwitchCommand.Builder dl_alarm_switch(int dl_alarm_switch) {
            this.dl_alarm_switch = dl_alarm_switch;
            return this;
        }

        public LockPushSwitchCommand.Builder dl_opendoor_switch(int dl_opendoor_switch) {
            this.dl_opendoor_switch = dl_opendoor_switch;
            return this;
        }

        @Override
        public LockPushSwitchCommand build() {
            // The base build step runs before the command is created; its return value is
            // discarded.
            super.build();
            return new LockPushSwitchCommand(this);
        }
    }
}
