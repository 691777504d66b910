/*
 * Sends a video event code and timestamp as a VideoEvent JSON payload, along with cmd, cmd_type
 * and the inherited session id. The Builder stores both ints, and build() runs the parent build
 * step before the private constructor copies them. execute() publishes via the shared MqttClient,
 * while getSendCmdData() returns the same JSON without sending it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.video_events.VideoEvent;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class VideoEventCommand extends Executor {

    /**
     * An int passed to set_Timestamp; 0 when the builder never sets it.
     */
    private int timestamp;
    /**
     * Passed to setEvent, also 0 by default.
     */
    private int event;

    @Override
    public void execute() {
        VideoEvent videoEvent = new VideoEvent();
        videoEvent.setCmd(cmd);
        videoEvent.setCmd_type(cmd_type);
        videoEvent.setSessionid(session_id);
        videoEvent.setEvent(event);
        videoEvent.set_Timestamp(timestamp);
        // Mirrors getSendCmdData; both must change together.
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(videoEvent), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        VideoEvent videoEvent = new VideoEvent();
        videoEvent.setCmd(cmd);
        videoEvent.setCmd_type(cmd_type);
        videoEvent.setSessionid(session_id);
        videoEvent.setEvent(event);
        videoEvent.set_Timestamp(timestamp);
        return ObjectToJson.javabeanToJson(videoEvent);
    }

    private VideoEventCommand(Builder builder) {
        super(builder);
        timestamp = builder.timestamp;
        event = builder.event;
    }

    public static final class Builder extends Executor.Builder {

        private int timestamp;
        private int event;

        public Builder event(int event) {
            this.event = event;
            return this;
        }

        public Builder timestamp(int timestamp) {
            this.timestamp = timestamp;
            return this;
        }

        @Override
        public VideoEventCommand build() {
            super.build();
            return new VideoEventCommand(this);
        }
    }
}
