/*
 * Sends an alarm volume and a listening test value as an AlertVolumeCommands JSON payload. The
 * Builder collects both ints in any order, and build() runs the parent build step before the
 * private constructor copies them. execute() publishes via the shared MqttClient, while
 * getSendCmdData() returns the same JSON without sending it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.alert_volume.AlertVolumeCommands;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class SoundAlarmVolumeCommand extends Executor {

    /**
     * Passed to setAlarm_volume; 0 when the builder never sets it.
     */
    private int value;
    /**
     * Passed to setListening_test; likewise 0 by default.
     */
    private int listening_test;

    @Override
    public void execute() {
        AlertVolumeCommands plugCommand = new AlertVolumeCommands();
        plugCommand.setCmd(cmd);
        plugCommand.setCmd_type(cmd_type);
        plugCommand.setAlarm_volume(value);
        plugCommand.setListening_test(listening_test);
        // Mirrors getSendCmdData field by field, so both must change together.
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(plugCommand), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        AlertVolumeCommands plugCommand = new AlertVolumeCommands();
        plugCommand.setCmd(cmd);
        plugCommand.setCmd_type(cmd_type);
        plugCommand.setAlarm_volume(value);
        plugCommand.setListening_test(listening_test);
        return ObjectToJson.javabeanToJson(plugCommand);
    }

    private SoundAlarmVolumeCommand(Builder builder) {
        super(builder);
        value = builder.value;
        listening_test = builder.listening_test;
    }

    public static final class Builder extends Executor.Builder {

        private int value;
        private int listening_test;


        public Builder listening_test(int listening_test) {
            this.listening_test = listening_test;
            return this;
        }


        public Builder value(int value) {
            this.value = value;
            return this;
        }

        @Override
        public SoundAlarmVolumeCommand build() {
            // The parent build step runs before the two values are copied.
            super.build();
            return new SoundAlarmVolumeCommand(this);
        }
    }
}
