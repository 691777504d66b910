/*
 * Sends a storage directory request that names a Samba share and a node, together with the
 * inherited cmd and cmd_type. Builder takes the two strings in any order and build copies them
 * into the command. execute wraps them in a NasGetStorageDirectoryParam, serializes it and
 * publishes it on the inherited topic. getSendCmdData produces the identical JSON without
 * publishing it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.nas.NasGetStorageDirectoryParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class NasStorageDirectoryCommand extends Executor {

    /**
     * Stays null when the builder's node setter is never called, because the constructor copies
     * the value unchanged.
     */
    public String node;
    public String samba_name;

    public NasStorageDirectoryCommand(Builder builder) {
        super(builder);
        node = builder.node;
        samba_name = builder.samba_name;
    }

    public static final class Builder extends Executor.Builder {

        public String samba_name, node;

        public Builder node(String node) {
            this.node = node;
            return this;
        }

        public Builder samba_name(String samba_name) {
            this.samba_name = samba_name;
            return this;
        }

        /**
         * Runs the base builder's build step first and ignores its result.
         */
        public NasStorageDirectoryCommand build() {
            super.build();
            return new NasStorageDirectoryCommand(this);
        }
    }

    @Override
    public void execute() {
        NasGetStorageDirectoryParam param = new NasGetStorageDirectoryParam();
        param.setCmd(cmd);
        param.setCmd_type(cmd_type);
        param.setSamba_name(samba_name);
        param.setNode(node);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(param), topic, qos, retained);
    }

    /**
     * Builds the same bean as execute, so the two methods must set the same fields.
     */
    @Override
    public String getSendCmdData() {
        NasGetStorageDirectoryParam nasGetStorageDirectoryParam = new NasGetStorageDirectoryParam();
        nasGetStorageDirectoryParam.setCmd(cmd);
        nasGetStorageDirectoryParam.setCmd_type(cmd_type);
        nasGetStorageDirectoryParam.setSamba_name(samba_name);
        nasGetStorageDirectoryParam.setNode(node);
        return ObjectToJson.javabeanToJson(nasGetStorageDirectoryParam);
    }
}
