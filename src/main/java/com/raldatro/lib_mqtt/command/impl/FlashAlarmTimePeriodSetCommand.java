/*
 * Builds a request that sets the sound-and-light alarm schedule and either publishes it over MQTT
 * or returns its JSON. The Builder takes a ScheduleBean through newmsg_push_schedule(), and the
 * private constructor copies it. Both execute() and getSendCmdData() put that schedule into the
 * alarm light schedule of a FlashAlarmTimePeriodSetParam, alongside cmd and cmd_type.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.flash_alarm.FlashAlarmTimePeriodSetParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 * Description:声光报警 推送时间段设置
 */

public class FlashAlarmTimePeriodSetCommand extends Executor {
    //新消息推送开关
    private int msgpush_enable;
    //新消息推送计划
    private ScheduleBean newmsg_push_schedule;

    @Override
    public void execute() {

        FlashAlarmTimePeriodSetParam param = new FlashAlarmTimePeriodSetParam();
        param.setCmd(cmd);
        param.setCmd_type(cmd_type);

        // There is no null check here, unlike the fill-light command. A schedule the builder never
        // set is passed to the setter as null.
        param.setAlarm_light_schedule(newmsg_push_schedule);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(param), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        FlashAlarmTimePeriodSetParam param = new FlashAlarmTimePeriodSetParam();
        param.setCmd(cmd);
        param.setCmd_type(cmd_type);

        param.setAlarm_light_schedule(newmsg_push_schedule);
        return ObjectToJson.javabeanToJson(param);
    }

    private FlashAlarmTimePeriodSetCommand(Builder builder) {
        super(builder);
        msgpush_enable = builder.msgpush_enable;
        newmsg_push_schedule = builder.newmsg_push_schedule;
    }

    public static final class Builder extends Executor.Builder {

        private int msgpush_enable;
        private ScheduleBean newmsg_push_schedule;

        public Builder msgpush_enable(int msgpush_enable) {
            this.msgpush_enable = msgpush_enable;
            return this;
        }

        public Builder newmsg_push_schedule(ScheduleBean newmsg_push_schedule) {
            this.newmsg_push_schedule = newmsg_push_schedule;
            return this;
        }

        @Override
        public FlashAlarmTimePeriodSetCommand build() {
            super.build();
            return new FlashAlarmTimePeriodSetCommand(this);
        }
    }
}
