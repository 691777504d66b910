/*
 * Builds a payload bean holding only the inherited command code, command type and session id, then
 * either publishes it through the shared MqttClient instance or returns it as serialised text;
 * instances come only from the nested Builder because the constructor is private.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.intelligent.IntelligentInstallBean;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class IntelligentInstallProgressCommands extends Executor {
    @Override
    public void execute() {
        // Builds its own bean instead of calling getSendCmdData, so any field added here must also
        // be added there or the returned string and the published message will differ.
        IntelligentInstallBean intelligentInstallBean = new IntelligentInstallBean();
        intelligentInstallBean.setCmd(cmd);
        intelligentInstallBean.setCmd_type(cmd_type);
        intelligentInstallBean.setSessionid(session_id);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(intelligentInstallBean), this.topic, this.qos, this.retained);
    }

    @Override
    public String getSendCmdData() {
        IntelligentInstallBean intelligentInstallBean = new IntelligentInstallBean();
        intelligentInstallBean.setCmd(cmd);
        intelligentInstallBean.setCmd_type(cmd_type);
        intelligentInstallBean.setSessionid(session_id);
        return ObjectToJson.javabeanToJson(intelligentInstallBean);
    }

    private IntelligentInstallProgressCommands(Builder builder) {
        super(builder);
    }

    public static final class Builder extends Executor.Builder {


        /**
         * Adds nothing to the builder state; it only returns the same builder so a call chain
         * keeps its usual shape.
         */
        public Builder value() {
            return this;
        }

        @Override
        public IntelligentInstallProgressCommands build() {
            super.build();
            return new IntelligentInstallProgressCommands(this);
        }

    }
}
