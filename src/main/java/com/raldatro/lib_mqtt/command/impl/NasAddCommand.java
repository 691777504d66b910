/*
 * Builds an MQTT command that carries four Samba share settings (name, user name, password and IP
 * address) together with the command code and type inherited from Executor. Callers set these
 * values on Builder in any order and then call build, which copies them into the command. execute
 * packs them with cmd and cmd_type into a NasAddStorageParam bean, serializes it to JSON and
 * publishes it through the shared MqttClient instance. Of the two overridden methods, only execute
 * serializes these fields.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.nas.NasAddStorageParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 * 添加NAS外存
 */
public class NasAddCommand extends Executor {

    /**
     * Copied once from the builder in the constructor, so it stays null if the matching builder
     * setter was never called.
     */
    private String samba_name;
    private String samba_user_name;
    private String samba_user_passwd;
    private String samba_ip;

    public NasAddCommand(Builder builder) {
        super(builder);
        samba_name = builder.samba_name;
        samba_user_name = builder.samba_user_name;
        samba_user_passwd = builder.samba_user_passwd;
        samba_ip = builder.samba_ip;
    }

    public static final class Builder extends Executor.Builder {

        private String samba_name, samba_user_name, samba_user_passwd, samba_ip;

        public Builder samba_ip(String samba_ip) {
            this.samba_ip = samba_ip;
            return this;
        }

        public Builder samba_name(String samba_name) {
            this.samba_name = samba_name;
            return this;
        }

        public Builder samba_user_name(String samba_user_name) {
            this.samba_user_name = samba_user_name;
            return this;
        }

        public Builder samba_user_passwd(String samba_user_passwd) {
            this.samba_user_passwd = samba_user_passwd;
            return this;
        }

        public NasAddCommand build() {
            // Runs Executor.Builder's own build step first and ignores its return value, then
            // constructs this subclass from the same builder.
            super.build();
            return new NasAddCommand(this);
        }
    }

    @Override
    public void execute() {
        NasAddStorageParam nasAddStorageParam = new NasAddStorageParam();
        nasAddStorageParam.setCmd(cmd);
        nasAddStorageParam.setCmd_type(cmd_type);
        nasAddStorageParam.setSamba_name(samba_name);
        nasAddStorageParam.setSamba_user_name(samba_user_name);
        nasAddStorageParam.setSamba_user_passwd(samba_user_passwd);
        nasAddStorageParam.setSamba_ip(samba_ip);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(nasAddStorageParam), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        return null;
    }
}
