package com.raldatro.lib_mqtt.command;

import com.belvirex.mqttlibrary.MqttConstant;
import com.raldatro.lib_mqtt.Config;
import com.raldatro.lib_mqtt.global.CameraStatus;

/**
 * 命令执行者基类
 * Holds the fields every command carries (cmd, cmd_type, session id) and where it is sent: the
 * device's publish topic, QoS and the retained flag. Subclasses build their payload in
 * getSendCmdData and publish it in execute.
 */
public abstract class Executor {
    protected int cmd;
    protected String cmd_type;
    protected int session_id;
    /**
     * 发布主题：qaiot/mqtt/ + 设备UID
     */
    protected String topic;
    protected int qos;
    protected boolean retained;

    protected Executor(Builder builder) {
        this.cmd = builder.cmd;
        this.cmd_type = builder.cmd_type;
        this.session_id = builder.session_id;
        this.topic = builder.topic;
        this.qos = builder.qos;
        this.retained = builder.retained;
    }

    /**
     * 发布命令
     */
    public abstract void execute();

    /**
     * 命令的JSON内容
     */
    public abstract String getSendCmdData();

    public int getCmd() {
        return cmd;
    }

    public String getTopic() {
        return topic;
    }

    public static class Builder {
        private int cmd;
        private String cmd_type;
        private int session_id;
        private String topic;
        private int qos = 1;
        private boolean retained = Config.RETAINED;

        public Builder cmd(int cmd) {
            this.cmd = cmd;
            return this;
        }

        public Builder cmdType(String cmdType) {
            this.cmd_type = cmdType;
            return this;
        }

        public Builder sessionId(int sessionId) {
            this.session_id = sessionId;
            return this;
        }

        /**
         * Completes the common fields: the topic is taken from the device UID current at build
         * time, so a command built for one camera keeps its topic when CameraStatus.UID moves on.
         * Each command's own build() calls this first and returns the command it makes.
         */
        public Executor build() {
            if (topic == null) {
                topic = MqttConstant.PUBLISH_TOPIC_PRE + CameraStatus.UID;
            }
            return null;
        }
    }
}
