/*
 * Builds a video-replay command for the MQTT client: a Builder collects subcmd and timestamp on
 * top of the shared Executor settings, and build() copies them into a command with no setters.
 * execute() and getSendCmdData() both copy every value into a VideoReplay bean and turn it into
 * JSON, but only execute() publishes it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.video_replay.VideoReplay;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class VideoReplayCommand extends Executor {


    private int subcmd;

    private int timestamp;


    @Override
    public void execute() {
        VideoReplay videoReplay = new VideoReplay();
        videoReplay.setCmd(cmd);
        videoReplay.setCmd_type(cmd_type);
        videoReplay.setSessionid(session_id);
        videoReplay.setTimestamp(timestamp);
        videoReplay.setSubcmd(subcmd);
        // Publishing goes through the MqttClient singleton, using the topic, qos and retained flag
        // set through the Executor builder.
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(videoReplay), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        // Builds the same bean as execute() field for field, so a field added to one method must
        // be added to the other or the returned JSON will differ from what is published.
        VideoReplay videoReplay = new VideoReplay();
        videoReplay.setCmd(cmd);
        videoReplay.setCmd_type(cmd_type);
        videoReplay.setSessionid(session_id);
        videoReplay.setTimestamp(timestamp);
        videoReplay.setSubcmd(subcmd);
        return ObjectToJson.javabeanToJson(videoReplay);
    }

    private VideoReplayCommand(Builder builder) {
        super(builder);
        this.subcmd = builder.subcmd;
        this.timestamp = builder.timestamp;

    }

    public static final class Builder extends Executor.Builder {
        private int subcmd;
        private int timestamp;

        public Builder() {
        }

        public Builder subcmd(int val) {
            subcmd = val;
            return this;
        }

        public Builder timestamp(int val) {
            timestamp = val;
            return this;
        }

        @Override
        public VideoReplayCommand build() {
            // The parent build step runs first and its return value is ignored; only the subclass
            // instance is returned.
            super.build();
            return new VideoReplayCommand(this);
        }
    }
}
