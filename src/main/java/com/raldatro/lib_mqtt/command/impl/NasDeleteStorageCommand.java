/*
 * Sends a request naming one Samba share by samba_name. Builder collects the name, and build
 * copies it into the command. execute and getSendCmdData each fill a NasDeleteStorageParam with
 * cmd, cmd_type and that name, then serialize it to JSON. execute publishes the JSON on the
 * inherited topic with the inherited qos and retained flag, while getSendCmdData only returns the
 * string.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.nas.NasDeleteStorageParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class NasDeleteStorageCommand extends Executor {
    public String samba_name;

    public NasDeleteStorageCommand(Builder builder) {
        super(builder);
        this.samba_name = builder.samba_name;
    }

    public static final class Builder extends Executor.Builder {
        public String samba_name;

        public Builder samba_name(String samba_name) {
            this.samba_name = samba_name;
            return this;
        }

        @Override
        public NasDeleteStorageCommand build() {
            super.build();
            return new NasDeleteStorageCommand(this);
        }
    }

    @Override
    public void execute() {
        NasDeleteStorageParam nasDeleteStorageParam = new NasDeleteStorageParam();
        nasDeleteStorageParam.setCmd(cmd);
        nasDeleteStorageParam.setCmd_type(cmd_type);
        nasDeleteStorageParam.setSamba_name(samba_name);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(nasDeleteStorageParam), topic, qos, retained);
    }

    /**
     * Builds the same bean as execute, so a field added to one method must also be added to the
     * other for the returned text to match what is published.
     */
    @Override
    public String getSendCmdData() {
        NasDeleteStorageParam nasDeleteStorageParam = new NasDeleteStorageParam();
        nasDeleteStorageParam.setCmd(cmd);
        nasDeleteStorageParam.setCmd_type(cmd_type);
        nasDeleteStorageParam.setSamba_name(samba_name);
        return ObjectToJson.javabeanToJson(nasDeleteStorageParam);
    }
}
