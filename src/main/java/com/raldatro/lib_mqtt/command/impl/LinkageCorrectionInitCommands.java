/*
 * Publishes or returns a FifthCommands payload holding man_correction, a ptz_reset value and the
 * inherited command code, type and session id. Both values arrive through a single builder call
 * and are copied into the command when it is built.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.fifth_command.FifthCommands;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class LinkageCorrectionInitCommands extends Executor {
    private int man_correction;
    private int ptz_reset;

    @Override
    public void execute() {
        FifthCommands fifthCommands = new FifthCommands();
        fifthCommands.setCmd(cmd);
        fifthCommands.setCmd_type(cmd_type);
        // man_correction is stored through setValue, so in the bean it lives in the generic value
        // field rather than one named after it.
        fifthCommands.setValue(man_correction);
        fifthCommands.setPtz_reset(ptz_reset);
        fifthCommands.setSessionid(session_id);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(fifthCommands), this.topic, this.qos, this.retained);
    }

    /**
     * Sets exactly the same fields as execute; keep the two in step when the payload changes.
     */
    @Override
    public String getSendCmdData() {
        FifthCommands fifthCommands = new FifthCommands();
        fifthCommands.setCmd(cmd);
        fifthCommands.setCmd_type(cmd_type);
        fifthCommands.setValue(man_correction);
        fifthCommands.setPtz_reset(ptz_reset);
        fifthCommands.setSessionid(session_id);
        return ObjectToJson.javabeanToJson(fifthCommands);
    }

    private LinkageCorrectionInitCommands(Builder builder) {
        super(builder);
        this.man_correction = builder.man_correction;
        this.ptz_reset = builder.ptz_reset;
    }

    public static final class Builder extends Executor.Builder {

        private int man_correction;
        private int ptz_reset;

        /**
         * Both values must be given together; leaving the call out sends 0 for each.
         */
        public Builder value(int man_correction, int ptz_reset) {
            this.man_correction = man_correction;
            this.ptz_reset = ptz_reset;
            return this;
        }

        @Override
        public LinkageCorrectionInitCommands build() {
            super.build();
            return new LinkageCorrectionInitCommands(this);
        }

    }
}
