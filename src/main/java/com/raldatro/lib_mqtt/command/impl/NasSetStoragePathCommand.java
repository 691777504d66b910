/*
 * Sends a storage path choice made of a node string and an int delete_old_file value, along with
 * the inherited cmd and cmd_type. Builder collects both values and build copies them into the
 * command. execute and getSendCmdData each build a NasSetStoragePathParam from the same four
 * values. execute publishes the JSON through MqttClient, and getSendCmdData only returns it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.nas.NasSetStoragePathParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 * 设置存储路径
 */
public class NasSetStoragePathCommand extends Executor {

    /**
     * Holds Java's default 0 when the builder setter is not called, and that 0 is what gets
     * serialized.
     */
    public int delete_old_file;
    public String node;

    public NasSetStoragePathCommand(Builder builder) {
        super(builder);
        node = builder.node;
        delete_old_file = builder.delete_old_file;
    }

    public static final class Builder extends Executor.Builder {

        public int delete_old_file;
        public String node;

        public Builder delete_old_file(int delete_old_file) {
            this.delete_old_file = delete_old_file;
            return this;
        }

        public Builder node(String node) {
            this.node = node;
            return this;
        }

        public NasSetStoragePathCommand build() {
            super.build();
            return new NasSetStoragePathCommand(this);
        }
    }

    @Override
    public void execute() {
        NasSetStoragePathParam param = new NasSetStoragePathParam();
        param.setCmd(cmd);
        param.setCmd_type(cmd_type);
        param.setNode(node);
        param.setDelete_old_file(delete_old_file);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(param), topic, qos, retained);
    }

    /**
     * Builds the same bean as execute, so both methods must set the same fields.
     */
    @Override
    public String getSendCmdData() {
        NasSetStoragePathParam param = new NasSetStoragePathParam();
        param.setCmd(cmd);
        param.setCmd_type(cmd_type);
        param.setNode(node);
        param.setDelete_old_file(delete_old_file);
        return ObjectToJson.javabeanToJson(param);
    }
}
