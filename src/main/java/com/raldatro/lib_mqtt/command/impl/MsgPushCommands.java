/*
 * Sends msgpush_enable and a CommonScheduleBean schedule, with the inherited command code, type
 * and session id, inside a MsgPushs bean. execute publishes the serialised bean and getSendCmdData
 * returns the same text without publishing.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.CommonScheduleBean;
import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.warm_msg_push.MsgPushs;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class MsgPushCommands extends Executor {
    private int msgpush_enable;
    /**
     * Same schedule instance the builder held at build time; later changes to that object show up
     * in the next send.
     */
    private CommonScheduleBean msgpush_schedule;
    @Override
    public void execute() {

        // Duplicates getSendCmdData; keep both in step when the payload changes.
        MsgPushs msgPushs = new MsgPushs();
        msgPushs.setCmd(cmd);
        msgPushs.setCmd_type(cmd_type);
        msgPushs.setSessionid(session_id);
        msgPushs.setMsgpush_enable(msgpush_enable);
        msgPushs.setMsgpush_schedule(msgpush_schedule);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(msgPushs), this.topic, this.qos, this.retained);
    }

    @Override
    public String getSendCmdData() {
        MsgPushs msgPushs = new MsgPushs();
        msgPushs.setCmd(cmd);
        msgPushs.setCmd_type(cmd_type);
        msgPushs.setSessionid(session_id);
        msgPushs.setMsgpush_enable(msgpush_enable);
        msgPushs.setMsgpush_schedule(msgpush_schedule);
        return ObjectToJson.javabeanToJson(msgPushs);
    }

    private MsgPushCommands(Builder builder) {
        super(builder);
        this.msgpush_enable = builder.msgpush_enable;
        this.msgpush_schedule = builder.msgpush_schedule;
    }

    public static final class Builder extends Executor.Builder {
        private int msgpush_enable;
        private CommonScheduleBean msgpush_schedule;

        /**
         * Lets callers read back the schedule already placed on the builder, for example to edit
         * it before build.
         */
        public CommonScheduleBean getMsgpush_schedule() {
            return msgpush_schedule;
        }
        public Builder msgpush_enable(int msgpush_enable) {
            this.msgpush_enable = msgpush_enable;
            return this;
        }

        public Builder msgpush_schedule(CommonScheduleBean msgpush_schedule) {
            this.msgpush_schedule = msgpush_schedule;
            return this;
        }

        /**
         * Same effect as msgpush_schedule but returns nothing, so it ends a call chain; whichever
         * of the two runs last decides the schedule.
         */
        public void setMsgpush_schedule(CommonScheduleBean msgpush_schedule) {
            this.msgpush_schedule = msgpush_schedule;
        }

        @Override
        public MsgPushCommands build() {
            // The base build step runs first, then the constructor copies the flag and schedule
            // reference.
            super.build();
            return new MsgPushCommands(this);
        }

    }
}
