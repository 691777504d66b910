/*
 * Sends a single int store_switch value with the inherited cmd and cmd_type. Builder holds the
 * value until build copies it into the command. execute serializes a NasStorageSwitchParam built
 * from these values and publishes it through MqttClient using the inherited topic, qos and
 * retained flag. getSendCmdData returns the same JSON without sending it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.nas.NasStorageSwitchParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class NasStorageSwitchCommand extends Executor {

    /**
     * Defaults to 0 when the builder setter is not called, so a command built without it still
     * carries 0.
     */
    public int store_switch;

    public NasStorageSwitchCommand(Builder builder) {
        super(builder);
        this.store_switch = builder.store_switch;
    }

    public static final class Builder extends Executor.Builder {

        public int store_switch;

        public Builder store_switch(int store_switch) {
            this.store_switch = store_switch;
            return this;
        }

        public NasStorageSwitchCommand build() {
            super.build();
            return new NasStorageSwitchCommand(this);
        }
    }

    @Override
    public void execute() {
        NasStorageSwitchParam nasStorageSwitchParam = new NasStorageSwitchParam();
        nasStorageSwitchParam.setCmd(cmd);
        nasStorageSwitchParam.setCmd_type(cmd_type);
        nasStorageSwitchParam.setStore_switch(store_switch);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(nasStorageSwitchParam), topic, qos, retained);
    }

    /**
     * Builds the same bean as execute, so both methods must set the same fields.
     */
    @Override
    public String getSendCmdData() {
        NasStorageSwitchParam nasStorageSwitchParam = new NasStorageSwitchParam();
        nasStorageSwitchParam.setCmd(cmd);
        nasStorageSwitchParam.setCmd_type(cmd_type);
        nasStorageSwitchParam.setStore_switch(store_switch);
        return ObjectToJson.javabeanToJson(nasStorageSwitchParam);
    }
}
