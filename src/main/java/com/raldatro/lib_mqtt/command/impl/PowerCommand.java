/*
 * Sends a power request carrying only cmd and cmd_type inside a PowerReq bean. execute publishes
 * that bean's JSON through MqttClient, and getSendCmdData returns the same JSON. Instances come
 * only from Builder.build, because the constructor is private.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.power.PowerReq;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class PowerCommand extends Executor {

    @Override
    public void execute() {
        PowerReq powerReq = new PowerReq();
        powerReq.setCmd(cmd);
        powerReq.setCmd_type(cmd_type);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(powerReq), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        PowerReq powerReq = new PowerReq();
        powerReq.setCmd(cmd);
        powerReq.setCmd_type(cmd_type);
        return ObjectToJson.javabeanToJson(powerReq);
    }


    /**
     * Adds no fields, so every value sent comes from the base Executor state.
     */
    private PowerCommand(Builder builder) {
        super(builder);
    }

    public static final class Builder extends Executor.Builder {

        public Builder() {
        }


        /**
         * Runs the base build step first and ignores its result.
         */
        public PowerCommand build() {
            super.build();
            return new PowerCommand(this);
        }
    }
}
