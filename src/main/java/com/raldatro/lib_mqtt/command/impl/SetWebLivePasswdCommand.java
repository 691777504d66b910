/*
 * Sends a web live password as a WebLiveSetPasswdCmdReq JSON payload with cmd and cmd_type. The
 * Builder stores the password, and build() runs the parent build step before the private
 * constructor copies it. execute() publishes through the shared MqttClient, while getSendCmdData()
 * returns the same JSON without sending it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.web_live.WebLiveSetPasswdCmdReq;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class SetWebLivePasswdCommand extends Executor {

    /**
     * Null when password() is never called on the builder.
     */
    private String password;

    private SetWebLivePasswdCommand(Builder builder) {
        super(builder);
        password = builder.password;
    }

    @Override
    public void execute() {
        // The local named builder is the request bean, not this class's Builder.
        WebLiveSetPasswdCmdReq builder = new WebLiveSetPasswdCmdReq();
        builder.setCmd(cmd);
        builder.setCmd_type(cmd_type);
        builder.setPassword(password);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(builder), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        WebLiveSetPasswdCmdReq builder = new WebLiveSetPasswdCmdReq();
        builder.setCmd(cmd);
        builder.setCmd_type(cmd_type);
        builder.setPassword(password);
        return ObjectToJson.javabeanToJson(builder);
    }

    public static final class Builder extends Executor.Builder {

        private String password;

        public Builder() {
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        @Override
        public SetWebLivePasswdCommand build() {
            super.build();
            return new SetWebLivePasswdCommand(this);
        }
    }
}
