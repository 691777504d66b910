/*
 * Wraps a ScheduleBean in an AlarmSoundPeriodSetParam with cmd and cmd_type, converts it to JSON
 * and publishes it. The schedule is set only through the Builder, since the constructor is
 * private. execute() and getSendCmdData() build the bean independently with the same setters, so
 * both must change together.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.alarm_sound_period.AlarmSoundPeriodSetParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 * 告警声设置布撤控参数
 */
public class AlarmSoundPeriodSetCommand extends Executor {
    private ScheduleBean sound_alarm_schedule;
    private AlarmSoundPeriodSetCommand(Builder builder) {
        super(builder);
        // Keeps the builder's ScheduleBean reference, not a copy. Edits made to that object before
        // execute() runs are the ones serialized.
        sound_alarm_schedule = builder.sound_alarm_schedule;
    }

    public static final class Builder extends Executor.Builder {

        private ScheduleBean sound_alarm_schedule;

        public Builder() {
        }

        /**
         * If this is never called, the schedule is null and is passed to the bean as null.
         */
        public Builder sound_alarm_schedule(ScheduleBean val) {
            sound_alarm_schedule = val;
            return this;
        }

        @Override
        public AlarmSoundPeriodSetCommand build() {
            super.build();
            return new AlarmSoundPeriodSetCommand(this);
        }
    }

    @Override
    public void execute() {
        AlarmSoundPeriodSetParam alarmSoundPeriodSetParam = new AlarmSoundPeriodSetParam();
        alarmSoundPeriodSetParam.setCmd(cmd);
        alarmSoundPeriodSetParam.setCmd_type(cmd_type);
        alarmSoundPeriodSetParam.setSound_alarm_schedule(sound_alarm_schedule);
        String data = ObjectToJson.javabeanToJson(alarmSoundPeriodSetParam);
        // Publishes the same bean that getSendCmdData() builds, using the inherited topic, qos and
        // retained values.
        MqttClient.getInstance().publish(data, topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        AlarmSoundPeriodSetParam alarmSoundPeriodSetParam = new AlarmSoundPeriodSetParam();
        alarmSoundPeriodSetParam.setCmd(cmd);
        alarmSoundPeriodSetParam.setCmd_type(cmd_type);
        alarmSoundPeriodSetParam.setSound_alarm_schedule(sound_alarm_schedule);
        return ObjectToJson.javabeanToJson(alarmSoundPeriodSetParam);
    }
}
