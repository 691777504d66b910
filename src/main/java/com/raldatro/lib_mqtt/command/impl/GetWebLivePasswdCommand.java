/*
 * Builds a web live password request carrying cmd, cmd_type and one integer value, then either
 * publishes it as JSON or returns the JSON text. The value goes from Builder.value() through the
 * private constructor into WebLiveCmdReq.setValue. Because both execute() and getSendCmdData() do
 * this, they produce the same payload.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.web_live.WebLiveCmdReq;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 * Description:Web直播密码命令
 */

public class GetWebLivePasswdCommand extends Executor {

    /**
     * Integer copied from the builder, and 0 when value() was not called.
     */
    private int value;

    @Override
    public void execute() {
        WebLiveCmdReq webLiveCmdReq = new WebLiveCmdReq();
        webLiveCmdReq.setCmd(cmd);
        webLiveCmdReq.setCmd_type(cmd_type);

        webLiveCmdReq.setValue(value);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(webLiveCmdReq), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        WebLiveCmdReq webLiveCmdReq = new WebLiveCmdReq();
        webLiveCmdReq.setCmd(cmd);
        webLiveCmdReq.setCmd_type(cmd_type);

        webLiveCmdReq.setValue(value);
        return ObjectToJson.javabeanToJson(webLiveCmdReq);
    }

    private GetWebLivePasswdCommand(Builder builder) {
        super(builder);
        value = builder.value;
    }

    public static final class Builder extends Executor.Builder {

        private int value;

        public Builder value(int value) {
            this.value = value;
            return this;
        }

        @Override
        public GetWebLivePasswdCommand build() {
            super.build();
            return new GetWebLivePasswdCommand(this);
        }
    }
}
