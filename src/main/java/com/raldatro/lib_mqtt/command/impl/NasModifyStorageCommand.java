/*
 * Sends new user credentials for a Samba share identified by samba_name. Builder gathers the name,
 * user name and password in any order, and build copies them into the command. execute and
 * getSendCmdData both fill a NasModifyStorageParam with cmd, cmd_type and these three strings and
 * serialize it with ObjectToJson. execute then publishes the JSON through MqttClient using the
 * inherited topic, qos and retained values, while getSendCmdData returns the text without sending
 * it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.nas.NasModifyStorageParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class NasModifyStorageCommand extends Executor {
    public String samba_name;
    public String samba_user_name;
    public String samba_user_passwd;

    /**
     * Copies the builder values once, so later calls on the builder do not change an already built
     * command, although these fields stay public and can be reassigned directly.
     */
    public NasModifyStorageCommand(Builder builder) {
        super(builder);
        this.samba_name = builder.samba_name;
        this.samba_user_name = builder.samba_user_name;
        this.samba_user_passwd = builder.samba_user_passwd;
    }

    public static final class Builder extends Executor.Builder {
        public String samba_name, samba_user_name, samba_user_passwd;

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

        /**
         * Calls Executor.Builder.build before constructing the subclass and discards its result.
         */
        @Override
        public NasModifyStorageCommand build() {
            super.build();
            return new NasModifyStorageCommand(this);
        }
    }

    @Override
    public void execute() {
        NasModifyStorageParam nasModifyStorageParam = new NasModifyStorageParam();
        nasModifyStorageParam.setCmd(cmd);
        nasModifyStorageParam.setCmd_type(cmd_type);
        nasModifyStorageParam.setSamba_name(samba_name);
        nasModifyStorageParam.setSamba_user_name(samba_user_name);
        nasModifyStorageParam.setSamba_user_passwd(samba_user_passwd);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(nasModifyStorageParam), topic, qos, retained);
    }

    /**
     * Mirrors execute field by field, so the two methods must be kept in step whenever a field is
     * added or renamed.
     */
    @Override
    public String getSendCmdData() {
        NasModifyStorageParam nasModifyStorageParam = new NasModifyStorageParam();
        nasModifyStorageParam.setCmd(cmd);
        nasModifyStorageParam.setCmd_type(cmd_type);
        nasModifyStorageParam.setSamba_name(samba_name);
        nasModifyStorageParam.setSamba_user_name(samba_user_name);
        nasModifyStorageParam.setSamba_user_passwd(samba_user_passwd);
        return ObjectToJson.javabeanToJson(nasModifyStorageParam);
    }
}
