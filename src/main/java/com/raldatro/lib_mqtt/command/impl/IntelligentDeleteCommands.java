/*
 * Builds an intelligent delete request that names an algorithm by version and id, together with
 * buz_sn, a user id and a del_all flag. It either publishes the request over MQTT or returns its
 * JSON. The Builder takes all five parameters in one value() call, and the private constructor
 * copies them. execute() and getSendCmdData() both write them, with cmd, cmd_type and the session
 * id, into a fresh IntelligentDeleteBean.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.intelligent.IntelligentDeleteBean;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class IntelligentDeleteCommands extends Executor {
    private int algorithm_version;
    private int algorithm_id;
    private String buz_sn;
    private String user_id;
    /**
     * Integer flag passed straight to setDel_all, and 0 if value() never ran.
     */
    private int del_all;

    @Override
    public void execute() {
        // The local variable shares the class's name but holds the bean, and it is built fresh on
        // each call.
        IntelligentDeleteBean IntelligentDeleteCommands = new IntelligentDeleteBean();
        IntelligentDeleteCommands.setCmd(cmd);
        IntelligentDeleteCommands.setCmd_type(cmd_type);

        // The session id is included in this payload, which the alarm and G4 commands in this
        // package do not do.
        IntelligentDeleteCommands.setSessionid(session_id);

        IntelligentDeleteCommands.setAlgorithm_version(algorithm_version);
        IntelligentDeleteCommands.setAlgorithm_id(algorithm_id);
        IntelligentDeleteCommands.setBuz_sn(buz_sn);
        IntelligentDeleteCommands.setUser_id(user_id);
        IntelligentDeleteCommands.setDel_all(del_all);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(IntelligentDeleteCommands), topic, qos, retained);

    }

    @Override
    public String getSendCmdData() {
        IntelligentDeleteBean IntelligentDeleteCommands = new IntelligentDeleteBean();
        IntelligentDeleteCommands.setCmd(cmd);
        IntelligentDeleteCommands.setCmd_type(cmd_type);
        IntelligentDeleteCommands.setSessionid(session_id);

        IntelligentDeleteCommands.setAlgorithm_version(algorithm_version);
        IntelligentDeleteCommands.setAlgorithm_id(algorithm_id);
        IntelligentDeleteCommands.setAlgorithm_id(algorithm_id);
        IntelligentDeleteCommands.setBuz_sn(buz_sn);
        IntelligentDeleteCommands.setUser_id(user_id);
        IntelligentDeleteCommands.setDel_all(del_all);
        return ObjectToJson.javabeanToJson(IntelligentDeleteCommands);
    }

    private IntelligentDeleteCommands(Builder builder) {
        super(builder);
        algorithm_version = builder.algorithm_version;
        algorithm_id = builder.algorithm_id;
        buz_sn = builder.buz_sn;
        user_id = builder.user_id;
        del_all = builder.del_all;
    }

    /**
     * The base builder is named by its full package path; it is the same Executor.Builder that the
     * other commands extend.
     */
    public static final class Builder extends com.raldatro.lib_mqtt.command.Executor.Builder {

        private int algorithm_version;
        private int algorithm_id;
        private String buz_sn;
        private String user_id;
        private int del_all;

        /**
         * Sets all five fields at once and returns this for chaining. There are no per-field
         * setters, so a later value() call overwrites every value from an earlier one.
         */
        public IntelligentDeleteCommands.Builder value(int algorithm_version,
                                                       int algorithm_id,
                                                       String buz_sn,
                                                       String user_id,
                                                       int del_all) {
            this.algorithm_version = algorithm_version;
            this.algorithm_id = algorithm_id;
            this.buz_sn = buz_sn;
            this.user_id = user_id;
            this.del_all = del_all;
            return this;
        }

        @Override
        public IntelligentDeleteCommands build() {
            super.build();
            return new IntelligentDeleteCommands(this);
        }
    }
}
