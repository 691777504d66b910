/*
 * Sends a privacy mask query that carries only cmd and cmd_type in a PravacyMaskGetParam bean.
 * execute serializes the bean and publishes it on the inherited topic with the inherited qos and
 * retained flag. getSendCmdData returns the same JSON unsent. The constructor is private, so
 * Builder.build is the only way to create one.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.privacy_mask.PravacyMaskGetParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class PrivacyMaskGetCommand extends Executor {

    @Override
    public void execute() {
        PravacyMaskGetParam privacyMaskSetParam = new PravacyMaskGetParam();
        privacyMaskSetParam.setCmd(cmd);
        privacyMaskSetParam.setCmd_type(cmd_type);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(privacyMaskSetParam), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        PravacyMaskGetParam privacyMaskSetParam = new PravacyMaskGetParam();
        privacyMaskSetParam.setCmd(cmd);
        privacyMaskSetParam.setCmd_type(cmd_type);
        return ObjectToJson.javabeanToJson(privacyMaskSetParam);
    }


    /**
     * Adds no state of its own, so the payload depends only on Executor's fields.
     */
    private PrivacyMaskGetCommand(Builder builder) {
        super(builder);
    }

    public static final class Builder extends Executor.Builder {

        public Builder() {
        }


        /**
         * Runs the base build step before constructing the command.
         */
        public PrivacyMaskGetCommand build() {
            super.build();
            return new PrivacyMaskGetCommand(this);
        }
    }
}
