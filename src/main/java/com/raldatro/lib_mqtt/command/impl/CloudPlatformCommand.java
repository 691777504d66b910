/*
 * Sends a JSON command with control and speed integers plus the inherited session_id, packed into
 * a CloudPlatform bean with cmd and cmd_type. Most sibling commands here omit session_id, but this
 * payload carries whatever session_id the base builder held. execute() and getSendCmdData() build
 * the same bean separately.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.cloud_platform.CloudPlatform;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 *
 * 控制云台
 *
 */

public class CloudPlatformCommand extends Executor {
    /**
     * Both fields stay 0 unless their setters are called. No range is checked before sending.
     */
    private int control;
    private int speed;

    private CloudPlatformCommand(CloudPlatformCommand.Builder builder) {
        super(builder);
        this.control = builder.control;
        this.speed = builder.speed;
    }

    public static final class Builder extends Executor.Builder {

        private int control;

        private int speed;

        public Builder control(int val) {
            this.control = val;
            return this;
        }

        public Builder speed(int val) {
            this.speed = val;
            return this;
        }

        @Override
        public CloudPlatformCommand build() {
            super.build();
            return new CloudPlatformCommand(this);
        }
    }

    @Override
    public void execute() {
        CloudPlatform cloudPlatform = new CloudPlatform();
        cloudPlatform.setCmd(cmd);
        cloudPlatform.setCmd_type(cmd_type);
        // session_id is read from Executor at call time, not from fields of this Builder.
        cloudPlatform.setSessionid(session_id);
        cloudPlatform.setSpeed(speed);
        cloudPlatform.setControl(control);
        String data = ObjectToJson.javabeanToJson(cloudPlatform);
        MqttClient.getInstance().publish(data, topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        CloudPlatform cloudPlatform = new CloudPlatform();
        cloudPlatform.setCmd(cmd);
        cloudPlatform.setCmd_type(cmd_type);
        cloudPlatform.setSessionid(session_id);
        cloudPlatform.setSpeed(speed);
        cloudPlatform.setControl(control);
        return ObjectToJson.javabeanToJson(cloudPlatform);
    }
}
