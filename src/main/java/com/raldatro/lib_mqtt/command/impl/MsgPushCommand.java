/*
 * Sends a disturb_enable flag and a disturb schedule, with the inherited command code, type and
 * session id, inside a MsgPush bean. execute publishes the serialised bean and getSendCmdData
 * returns the same text.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.no_disturb.MsgPush;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class MsgPushCommand extends Executor {

    private int disturb_enable;
    /**
     * Held by reference from the builder, so edits to the schedule object before sending appear in
     * the payload; null if never set.
     */
    private MsgPush.DisturbScheduleBean disturb_schedule;

    @Override
    public void execute() {

        // Builds its own MsgPush rather than calling getSendCmdData, so field changes must be made
        // in both methods.
        MsgPush msgPush = new MsgPush();
        msgPush.setCmd(cmd);
        msgPush.setCmd_type(cmd_type);
        msgPush.setSessionid(session_id);
        msgPush.setDisturb_enable(disturb_enable);
        msgPush.setDisturb_schedule(disturb_schedule);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(msgPush), this.topic, this.qos, this.retained);
    }

    @Override
    public String getSendCmdData() {
        MsgPush msgPush = new MsgPush();
        msgPush.setCmd(cmd);
        msgPush.setCmd_type(cmd_type);
        msgPush.setSessionid(session_id);
        msgPush.setDisturb_enable(disturb_enable);
        msgPush.setDisturb_schedule(disturb_schedule);
        return ObjectToJson.javabeanToJson(msgPush);
    }

    private MsgPushCommand(Builder builder) {
        super(builder);
        this.disturb_enable = builder.disturb_enable;
        this.disturb_schedule = builder.disturb_schedule;
    }

    public static final class Builder extends Executor.Builder {
        private int disturb_enable;
        private MsgPush.DisturbScheduleBean disturb_schedule;

        /**
         * If this is never called, disturb_enable goes out as 0.
         */
        public Builder disturb_enable(int disturb_enable) {
            this.disturb_enable = disturb_enable;
            return this;
        }

        public Builder disturb_schedule(MsgPush.DisturbScheduleBean disturb_schedule) {
            this.disturb_schedule = disturb_schedule;
            return this;
        }

        @Override
        public MsgPushCommand build() {
            // The base build step runs before the two values are copied into the command.
            super.build();
            return new MsgPushCommand(this);
        }

    }
}
