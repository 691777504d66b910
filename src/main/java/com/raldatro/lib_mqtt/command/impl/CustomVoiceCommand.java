/*
 * Sends a JSON command with a voice_id, an action string and a url, wrapped in a
 * CustomVoiceSetParam with cmd and cmd_type. The three values pass from the Builder through the
 * public constructor. They are read again each time execute() or getSendCmdData() builds the bean.
 * Both methods use the same setters in the same order, so a new field must be added to both.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.custom_voice.CustomVoiceSetParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 *
 * 自定义语音
 *
 */

public class CustomVoiceCommand extends Executor {
    /**
     * Declared as a long, so ids beyond the int range can be carried. It is 0 if never set.
     */
    private long voice_id;

    /**
     * Strings left unset stay null and are passed to the bean as null. Nothing here checks their
     * content.
     */
    private String action;

    private String url;

    public CustomVoiceCommand(CustomVoiceCommand.Builder builder) {
        super(builder);
        voice_id = builder.voice_id;
        action = builder.action;
        url = builder.url;
    }

    public static final class Builder extends Executor.Builder {

        private long voice_id;

        private String action;

        private String url;

        public Builder voice_id(long val) {
            this.voice_id = val;
            return this;
        }

        public Builder action(String val) {
            this.action = val;
            return this;
        }

        public Builder url(String val) {
            this.url = val;
            return this;
        }

        @Override
        public CustomVoiceCommand build() {
            // Runs the base build step before constructing the command; calling the public
            // constructor directly skips that step.
            super.build();
            return new CustomVoiceCommand(this);
        }
    }

    @Override
    public void execute() {
        CustomVoiceSetParam customVoiceSetParam = new CustomVoiceSetParam();
        customVoiceSetParam.setCmd(cmd);
        customVoiceSetParam.setCmd_type(cmd_type);
        customVoiceSetParam.setVoice_id(voice_id);
        customVoiceSetParam.setAction(action);
        customVoiceSetParam.setUrl(url);
        String data = ObjectToJson.javabeanToJson(customVoiceSetParam);
        MqttClient.getInstance().publish(data, topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        CustomVoiceSetParam customVoiceSetParam = new CustomVoiceSetParam();
        customVoiceSetParam.setCmd(cmd);
        customVoiceSetParam.setCmd_type(cmd_type);
        customVoiceSetParam.setVoice_id(voice_id);
        customVoiceSetParam.setAction(action);
        customVoiceSetParam.setUrl(url);
        return ObjectToJson.javabeanToJson(customVoiceSetParam);
    }
}
