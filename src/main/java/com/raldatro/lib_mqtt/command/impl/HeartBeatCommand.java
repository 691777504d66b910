/*
 * Builds a heartbeat message that names its sender by from_type and from_id, plus cmd and
 * cmd_type, and either publishes it or returns it as JSON. The Builder's fromId() and fromType()
 * set the two sender fields, which the private constructor copies. No session id is placed in the
 * HeartBeat bean.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.heart_beat.HeartBeat;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 * Description:心跳命令,不需要sessionid
 */

public class HeartBeatCommand extends Executor {

    private String from_type;
    private String from_id;


    @Override
    public void execute() {

        // The local is named like the class but holds a HeartBeat bean. Either sender field the
        // builder left unset is handed to the bean as null.
        HeartBeat HeartBeatCommand = new HeartBeat();
        HeartBeatCommand.setFrom_type(from_type);
        HeartBeatCommand.setFrom_id(from_id);
        HeartBeatCommand.setCmd_type(cmd_type);
        HeartBeatCommand.setCmd(cmd);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(HeartBeatCommand), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {

        HeartBeat HeartBeatCommand = new HeartBeat();
        HeartBeatCommand.setFrom_type(from_type);
        HeartBeatCommand.setFrom_id(from_id);
        HeartBeatCommand.setCmd_type(cmd_type);
        HeartBeatCommand.setCmd(cmd);
        return ObjectToJson.javabeanToJson(HeartBeatCommand);
    }
    private HeartBeatCommand(Builder builder) {
        super(builder);
        from_type = builder.from_type;
        from_id = builder.from_id;
    }

    public static final class Builder extends Executor.Builder {

        private String from_type;
        private String from_id;

        /**
         * Each builder setter returns this, so calls can be chained before build().
         */
        public Builder fromId(String from_id) {
            this.from_id = from_id;
            return this;
        }

        public Builder fromType(String from_type) {
            this.from_type = from_type;
            return this;
        }

        @Override
        public HeartBeatCommand build() {
            super.build();
            return new HeartBeatCommand(this);
        }
    }
}
