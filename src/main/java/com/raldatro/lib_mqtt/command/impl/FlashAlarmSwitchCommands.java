/*
 * Builds a sound-and-light alarm on/off request carrying cmd, cmd_type and the switch value, and
 * either publishes it over MQTT or returns its JSON. The value is set once through Builder.value()
 * and copied by the private constructor. Both send paths build a fresh FlashAlarmSwitchCommand
 * bean each call.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.flash_alarm.FlashAlarmSwitchCommand;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 * Description:声光报警开关
 */

public class FlashAlarmSwitchCommands extends Executor {

    //声光报警开关
    private int value;



    @Override
    public void execute() {
        // The local variable named cmd shadows the inherited cmd field, so the field must be read
        // as this.cmd. Without the this. prefix, the name would refer to the local bean instead of
        // the field.
        FlashAlarmSwitchCommand cmd = new FlashAlarmSwitchCommand();
        cmd.setCmd(this.cmd);
        cmd.setCmd_type(this.cmd_type);

        cmd.setAlarm_light_switch(value);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(cmd), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        FlashAlarmSwitchCommand cmd = new FlashAlarmSwitchCommand();
        cmd.setCmd(this.cmd);
        cmd.setCmd_type(this.cmd_type);

        cmd.setAlarm_light_switch(value);
        return ObjectToJson.javabeanToJson(cmd);
    }

    private FlashAlarmSwitchCommands(Builder builder) {
        super(builder);
        value = builder.value;
    }

    public static final class Builder extends Executor.Builder {

        private int value;

        public Builder value(int value) {
            this.value = value;
            return this;
        }

        @Override
        public FlashAlarmSwitchCommands build() {
            super.build();
            return new FlashAlarmSwitchCommands(this);
        }
    }
}
