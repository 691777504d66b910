/*
 * Sends a quick reply choice as a QuickReplyReq JSON payload. The Builder stores the reply id, and
 * build() runs the parent build step before the private constructor copies it. execute() publishes
 * through the shared MqttClient, while getSendCmdData() only returns the JSON.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.quick_reply.QuickReplyReq;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class QuickReplyCommand extends Executor {

    /**
     * Passed to setQuick_voice_reply; 0 when the builder never sets it.
     */
    private int replyId;

    @Override
    public void execute() {
        QuickReplyReq quickReplyReq = new QuickReplyReq();
        quickReplyReq.setCmd(cmd);
        quickReplyReq.setCmd_type(cmd_type);
        quickReplyReq.setQuick_voice_reply(replyId);
        // Must stay in step with getSendCmdData, which builds the same request separately.
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(quickReplyReq), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        QuickReplyReq quickReplyReq = new QuickReplyReq();
        quickReplyReq.setCmd(cmd);
        quickReplyReq.setCmd_type(cmd_type);
        quickReplyReq.setQuick_voice_reply(replyId);
        return ObjectToJson.javabeanToJson(quickReplyReq);
    }

    private QuickReplyCommand(QuickReplyCommand.Builder builder) {
        super(builder);
        replyId = builder.replyId;
    }

    public static final class Builder extends Executor.Builder {

        private int replyId;

        public Builder replyId(int replyId) {
            this.replyId = replyId;
            return this;
        }

        @Override
        public QuickReplyCommand build() {
            super.build();
            return new QuickReplyCommand(this);
        }
    }
}
