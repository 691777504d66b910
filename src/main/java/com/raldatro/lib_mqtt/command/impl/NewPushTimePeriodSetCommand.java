/*
 * Sends a push-message setting made of an int msgpush_enable flag and a ScheduleBean, along with
 * cmd, cmd_type and session_id. Builder collects the two values in any order. build runs the base
 * build step and then the private constructor copies both values. execute and getSendCmdData fill
 * identical NewPushTimePeriodSetParam beans. The first publishes the JSON via MqttClient, and the
 * second only returns it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.warm_msg_push.NewPushTimePeriodSetParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class NewPushTimePeriodSetCommand extends Executor {

    /**
     * Stays 0 unless Builder.msgpush_enable is called, and 0 is sent in that case.
     */
    private int msgpush_enable;
    /**
     * Shares the builder's ScheduleBean reference rather than a copy, so edits to that object
     * before sending change the payload.
     */
    private ScheduleBean newmsg_push_schedule;

    @Override
    public void execute() {
        NewPushTimePeriodSetParam newPushTimePeriodSetParam = new NewPushTimePeriodSetParam();
        newPushTimePeriodSetParam.setCmd(cmd);
        newPushTimePeriodSetParam.setCmd_type(cmd_type);
        // Session id comes from Executor and is serialized alongside the schedule.
        newPushTimePeriodSetParam.setSessionid(session_id);
        newPushTimePeriodSetParam.setMsgpush_enable(msgpush_enable);
        newPushTimePeriodSetParam.setNewmsg_push_schedule(newmsg_push_schedule);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(newPushTimePeriodSetParam), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        NewPushTimePeriodSetParam newPushTimePeriodSetParam = new NewPushTimePeriodSetParam();
        newPushTimePeriodSetParam.setCmd(cmd);
        newPushTimePeriodSetParam.setCmd_type(cmd_type);
        newPushTimePeriodSetParam.setSessionid(session_id);
        newPushTimePeriodSetParam.setMsgpush_enable(msgpush_enable);
        newPushTimePeriodSetParam.setNewmsg_push_schedule(newmsg_push_schedule);
        return ObjectToJson.javabeanToJson(newPushTimePeriodSetParam);
    }


    /**
     * Private, so instances exist only through Builder.build.
     */
    private NewPushTimePeriodSetCommand(Builder builder) {
        super(builder);
        this.msgpush_enable = builder.msgpush_enable;
        this.newmsg_push_schedule = builder.newmsg_push_schedule;
    }

    public static final class Builder extends Executor.Builder {

        private int msgpush_enable;
        private ScheduleBean newmsg_push_schedule;

        public Builder msgpush_enable(int msgpush_enable) {
            this.msgpush_enable = msgpush_enable;
            return this;
        }

        public Builder newmsg_push_schedule(ScheduleBean newmsg_push_schedule) {
            this.newmsg_push_schedule = newmsg_push_schedule;
            return this;
        }

        public NewPushTimePeriodSetCommand build() {
            super.build();
            return new NewPushTimePeriodSetCommand(this);
        }
    }
}
