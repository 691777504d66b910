/*
 * Sends a sound alarm type as a SoundAlarmReq JSON payload. The Builder holds the type with a
 * default of -1, and build() runs the parent build step before the private constructor copies it.
 * execute() publishes via the shared MqttClient, while getSendCmdData() returns the JSON without
 * sending it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.sound_alarm.SoundAlarmReq;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class SoundAlarmCommand extends Executor {

    private int soundAlarmType;

    @Override
    public void execute() {
        SoundAlarmReq soundAlarmReq = new SoundAlarmReq();
        soundAlarmReq.setCmd(cmd);
        soundAlarmReq.setCmd_type(cmd_type);
        soundAlarmReq.setSound_alarm_type(soundAlarmType);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(soundAlarmReq), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        SoundAlarmReq soundAlarmReq = new SoundAlarmReq();
        soundAlarmReq.setCmd(cmd);
        soundAlarmReq.setCmd_type(cmd_type);
        soundAlarmReq.setSound_alarm_type(soundAlarmType);
        return ObjectToJson.javabeanToJson(soundAlarmReq);
    }

    private SoundAlarmCommand(SoundAlarmCommand.Builder builder) {
        super(builder);
        soundAlarmType = builder.soundAlarmType;
    }

    public static final class Builder extends Executor.Builder {

        /**
         * Starts at -1 rather than 0: new Builder().build() leaves soundAlarmType at -1, and
         * execute() then passes -1 to setSound_alarm_type.
         */
        private int soundAlarmType=-1;

        public Builder setSoundAlarmType(int soundAlarmType) {
            this.soundAlarmType = soundAlarmType;
            return this;
        }

        @Override
        public SoundAlarmCommand build() {
            super.build();
            return new SoundAlarmCommand(this);
        }
    }
}
