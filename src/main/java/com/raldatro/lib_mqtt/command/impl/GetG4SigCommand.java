/*
 * Builds a G4SigReq that holds only cmd and cmd_type. execute() publishes it through the shared
 * MqttClient using the inherited topic, qos and retained settings, and getSendCmdData() returns
 * the same JSON instead. The Builder adds no fields; build() runs the base build step before
 * constructing the command.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.g4.G4SigReq;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 * Description:G4信号强度
 */

public class GetG4SigCommand extends Executor {

    @Override
    public void execute() {
        G4SigReq g4SigReq = new G4SigReq();
        g4SigReq.setCmd(cmd);
        g4SigReq.setCmd_type(cmd_type);

        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(g4SigReq), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        G4SigReq g4SigReq = new G4SigReq();
        g4SigReq.setCmd(cmd);
        g4SigReq.setCmd_type(cmd_type);

        return ObjectToJson.javabeanToJson(g4SigReq);
    }

    private GetG4SigCommand(Builder builder) {
        super(builder);
    }

    public static final class Builder extends Executor.Builder {

        @Override
        public GetG4SigCommand build() {
            super.build();
            return new GetG4SigCommand(this);
        }
    }
}
