/*
 * Puts a ringtone type and volume, with cmd and cmd_type, into a DoorBellRingToneReq bean, turns
 * it into JSON and publishes it with MqttClient.getInstance(); getSendCmdData returns the same
 * JSON without sending it. Both values come from the builder and are fixed when the command is
 * built.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.doorbell_attr.DoorBellRingToneReq;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 * <pre>
 *  description :门铃铃声类型设置指令
 * </pre>
 */
public class DoorBellRingToneCommand extends Executor {
    //ringtone_type：门铃铃声类型
    private int ringtoneType = -1;

    //ringtone_volume：门铃铃声音量
    private int ringtoneVolume = 0;

    @Override
    public void execute() {
        DoorBellRingToneReq req = new DoorBellRingToneReq();
        req.setCmd(cmd);
        req.setCmd_type(cmd_type);
        req.setRingtone_type(ringtoneType);
        req.setRingtone_volume(ringtoneVolume);
        String json = ObjectToJson.javabeanToJson(req);
        MqttClient.getInstance().publish(json, topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        DoorBellRingToneReq req = new DoorBellRingToneReq();
        req.setCmd(cmd);
        req.setCmd_type(cmd_type);
        req.setRingtone_type(ringtoneType);
        req.setRingtone_volume(ringtoneVolume);
        return ObjectToJson.javabeanToJson(req);
    }

    private DoorBellRingToneCommand(Builder builder) {
        super(builder);
        // Defaults carry over when a setter is skipped: type -1 and volume 0. So new
        // Builder().setRingtoneVolume(5).build() sends type -1 with volume 5.
        ringtoneType = builder.ringtoneType;
        ringtoneVolume = builder.ringtoneVolume;
    }

    public static final class Builder extends Executor.Builder{
        //ringtone_type：门铃铃声类型
        private int ringtoneType = -1;

        //ringtone_volume：门铃铃声音量
        private int ringtoneVolume = 0;

        /**
         * Each setter stores any int without checking it and returns this for chaining; either one
         * can be called alone.
         */
        public Builder setRingtoneType(int ringtoneType) {
            this.ringtoneType = ringtoneType;
            return this;
        }
        public Builder setRingtoneVolume(int ringtoneVolume) {
            this.ringtoneVolume = ringtoneVolume;
            return this;
        }
        @Override
        public DoorBellRingToneCommand build() {
            super.build();
            return new DoorBellRingToneCommand(this);
        }
    }
}
