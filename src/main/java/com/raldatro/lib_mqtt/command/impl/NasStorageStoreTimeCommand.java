/*
 * Sends a single int store_time value along with the inherited cmd and cmd_type. The value passes
 * from Builder through build into the command. execute serializes a NasStorageStoreTimeParam and
 * publishes it through MqttClient, while getSendCmdData returns that same JSON unsent.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.nas.NasStorageStoreTimeParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class NasStorageStoreTimeCommand extends Executor {

    /**
     * Left at 0 when store_time is not set on the builder, and that 0 is then sent.
     */
    public int store_time;

    public NasStorageStoreTimeCommand(Builder builder) {
        super(builder);
        this.store_time = builder.store_time;
    }

    public static final class Builder extends Executor.Builder {

        public int store_time;

        public Builder store_time(int store_time) {
            this.store_time = store_time;
            return this;
        }

        public NasStorageStoreTimeCommand build() {
            super.build();
            return new NasStorageStoreTimeCommand(this);
        }
    }

    @Override
    public void execute() {
        NasStorageStoreTimeParam param = new NasStorageStoreTimeParam();
        param.setCmd(cmd);
        param.setCmd_type(cmd_type);
        param.setStore_time(store_time);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(param), topic, qos, retained);
    }

    /**
     * Builds the same bean as execute, so both methods must set the same fields.
     */
    @Override
    public String getSendCmdData() {
        NasStorageStoreTimeParam nasStorageStoreTimeParam = new NasStorageStoreTimeParam();
        nasStorageStoreTimeParam.setCmd(cmd);
        nasStorageStoreTimeParam.setCmd_type(cmd_type);
        nasStorageStoreTimeParam.setStore_time(store_time);
        return ObjectToJson.javabeanToJson(nasStorageStoreTimeParam);
    }
}
