/*
 * Sends a video on/off switch and its schedule as a TimePeriodShutDownParam JSON payload, together
 * with cmd, cmd_type and the inherited session id. The Builder collects the int and the
 * ScheduleBean, and build() runs the parent build step before the private constructor copies them.
 * execute() publishes via the shared MqttClient, while getSendCmdData() returns the same JSON
 * without sending it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.camera_switch.TimePeriodShutDownParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class TimePeriodShutDownCommand extends Executor {

    private int video_on_off_switch;
    /**
     * Holds the caller's ScheduleBean reference, not a copy, so changes to that object before
     * execute() or getSendCmdData() appear in the JSON; null if never set.
     */
    private ScheduleBean video_on_off_schedule;

    @Override
    public void execute() {
        TimePeriodShutDownParam plugCommand = new TimePeriodShutDownParam();
        plugCommand.setCmd(cmd);
        plugCommand.setCmd_type(cmd_type);
        // The session id is included along with the switch and schedule.
        plugCommand.setSessionid(session_id);
        plugCommand.setVideo_on_off_switch(video_on_off_switch);
        plugCommand.setVideo_on_off_schedule(video_on_off_schedule);
        // Same fields in the same order as getSendCmdData; change both together.
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(plugCommand), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        TimePeriodShutDownParam plugCommand = new TimePeriodShutDownParam();
        plugCommand.setCmd(cmd);
        plugCommand.setCmd_type(cmd_type);
        plugCommand.setSessionid(session_id);
        plugCommand.setVideo_on_off_switch(video_on_off_switch);
        plugCommand.setVideo_on_off_schedule(video_on_off_schedule);
        return ObjectToJson.javabeanToJson(plugCommand);
    }


    private TimePeriodShutDownCommand(Builder builder) {
        super(builder);
        video_on_off_switch = builder.video_on_off_switch;
        video_on_off_schedule = builder.video_on_off_schedule;
    }

    public static final class Builder extends Executor.Builder {

        private int video_on_off_switch;
        private ScheduleBean video_on_off_schedule;

        public Builder video_on_off_schedule(ScheduleBean video_on_off_schedule) {
            this.video_on_off_schedule = video_on_off_schedule;
            return this;
        }

        public Builder video_on_off_switch(int video_on_off_switch) {
            this.video_on_off_switch = video_on_off_switch;
            return this;
        }

        @Override
        public TimePeriodShutDownCommand build() {
            super.build();
            return new TimePeriodShutDownCommand(this);
        }
    }
}
