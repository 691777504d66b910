/*
 * Turns an alarm type into a PushAlarmTypeEvent JSON payload. The Builder holds the value, and
 * build() runs the parent build step before the private constructor copies it. execute() publishes
 * the JSON through the shared MqttClient on the inherited topic, qos and retained flag, while
 * getSendCmdData() returns the same JSON without sending it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.push_alarm_type.PushAlarmTypeEvent;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class PushAlarmTypeCommand extends Executor {

    /**
     * Stays 0 when the builder setter is never called.
     */
    private int push_alarm_type;

    @Override
    public void execute() {
        PushAlarmTypeEvent pushAlarmTypeEvent = new PushAlarmTypeEvent();
        pushAlarmTypeEvent.setCmd(cmd);
        pushAlarmTypeEvent.setCmd_type(cmd_type);
        pushAlarmTypeEvent.setPush_alarm_type(push_alarm_type);
        // Built the same way as in getSendCmdData, so a new field must go into both methods.
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(pushAlarmTypeEvent), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        PushAlarmTypeEvent pushAlarmTypeEvent = new PushAlarmTypeEvent();
        pushAlarmTypeEvent.setCmd(cmd);
        pushAlarmTypeEvent.setCmd_type(cmd_type);
        pushAlarmTypeEvent.setPush_alarm_type(push_alarm_type);
        return ObjectToJson.javabeanToJson(pushAlarmTypeEvent);
    }

    private PushAlarmTypeCommand(Builder builder) {
        super(builder);
        push_alarm_type = builder.push_alarm_type;
    }

    public static final class Builder extends Executor.Builder {
        private int push_alarm_type;

        public Builder push_alarm_type(int push_alarm_type) {
            this.push_alarm_type = push_alarm_type;
            return this;
        }

        @Override
        public PushAlarmTypeCommand build() {
            super.build();
            return new PushAlarmTypeCommand(this);
        }
    }
}
