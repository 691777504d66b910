/*
 * Sends a recording schedule and record type as a VideoParam JSON payload, together with cmd,
 * cmd_type and the inherited session id. The Builder collects both values in any order, and
 * build() runs the parent build step before the private constructor copies them. execute()
 * publishes via the shared MqttClient, while getSendCmdData() returns the same JSON without
 * sending it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.CommonScheduleBean;
import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.video_param.VideoParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class VideoParamCommand extends Executor {

    /**
     * Holds the caller's CommonScheduleBean reference, so edits to that object before sending show
     * up in the JSON; null if never set.
     */
    private CommonScheduleBean record_schedule;

    /**
     * Passed to setRecord_type; 0 when the builder never sets it.
     */
    private int record_type;


    @Override
    public void execute() {
        VideoParam videoParam = new VideoParam();
        videoParam.setCmd(cmd);
        videoParam.setCmd_type(cmd_type);
        videoParam.setSessionid(session_id);
        videoParam.setRecord_schedule(record_schedule);
        videoParam.setRecord_type(record_type);
        // Built apart from getSendCmdData; change both together.
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(videoParam), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        VideoParam videoParam = new VideoParam();
        videoParam.setCmd(cmd);
        videoParam.setCmd_type(cmd_type);
        videoParam.setSessionid(session_id);
        videoParam.setRecord_schedule(record_schedule);
        videoParam.setRecord_type(record_type);
        return ObjectToJson.javabeanToJson(videoParam);
    }

    private VideoParamCommand(Builder builder) {
        super(builder);
        record_type = builder.record_type;
        record_schedule = builder.record_schedule;
    }

    public static final class Builder extends Executor.Builder {

        private CommonScheduleBean record_schedule;
        private int record_type;

        public Builder record_schedule(CommonScheduleBean record_schedule) {
            this.record_schedule = record_schedule;
            return this;
        }

        public Builder record_type(int record_type) {
            this.record_type = record_type;
            return this;
        }

        @Override
        public VideoParamCommand build() {
            super.build();
            return new VideoParamCommand(this);
        }
    }
}
