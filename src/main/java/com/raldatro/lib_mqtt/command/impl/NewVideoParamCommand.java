/*
 * Sends a recording setup made of an int record_type and a ScheduleBean named newrecord_schedule,
 * plus cmd, cmd_type and session_id. Builder gathers both values, and build hands the builder to
 * the private constructor, which copies them. execute builds a NewVideoParam, serializes it and
 * publishes it through MqttClient. getSendCmdData builds the same bean and returns its JSON
 * without publishing.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.video_param.NewVideoParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class NewVideoParamCommand extends Executor {

    /**
     * Stays 0 if record_type is not set on the builder.
     */
    private int record_type;
    /**
     * Holds the same ScheduleBean object that was given to the builder, so later edits to it
     * appear in the JSON.
     */
    private ScheduleBean newrecord_schedule;

    @Override
    public void execute() {
        NewVideoParam newVideoParam = new NewVideoParam();
        newVideoParam.setCmd(cmd);
        newVideoParam.setCmd_type(cmd_type);
        newVideoParam.setSessionid(session_id);
        newVideoParam.setNewrecord_schedule(newrecord_schedule);
        newVideoParam.setRecord_type(record_type);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(newVideoParam), topic, qos, retained);
    }

    /**
     * Sets the same fields as execute in the same way, so changes must be applied to both methods.
     */
    @Override
    public String getSendCmdData() {
        NewVideoParam newVideoParam = new NewVideoParam();
        newVideoParam.setCmd(cmd);
        newVideoParam.setCmd_type(cmd_type);
        newVideoParam.setSessionid(session_id);
        newVideoParam.setNewrecord_schedule(newrecord_schedule);
        newVideoParam.setRecord_type(record_type);
        return ObjectToJson.javabeanToJson(newVideoParam);
    }


    /**
     * Private, so only Builder.build can create instances.
     */
    private NewVideoParamCommand(Builder builder) {
        super(builder);
        this.record_type = builder.record_type;
        this.newrecord_schedule = builder.newrecord_schedule;
    }

    public static final class Builder extends Executor.Builder {


        private ScheduleBean newrecord_schedule;
        private int record_type;

        public Builder newrecord_schedule(ScheduleBean newrecord_schedule) {
            this.newrecord_schedule = newrecord_schedule;
            return this;
        }

        public Builder record_type(int record_type) {
            this.record_type = record_type;
            return this;
        }

        public NewVideoParamCommand build() {
            super.build();
            return new NewVideoParamCommand(this);
        }
    }
}
