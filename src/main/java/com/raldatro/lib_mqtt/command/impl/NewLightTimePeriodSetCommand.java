/*
 * Sends a ScheduleBean under the newflood_light_schedule key, together with cmd, cmd_type and the
 * inherited session_id. Only Builder.build can create an instance, because the constructor is
 * private. execute and getSendCmdData build the same NewLightTimePeriodSetParam. execute publishes
 * its JSON through MqttClient, and getSendCmdData returns the text.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.light.NewLightTimePeriodSetParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class NewLightTimePeriodSetCommand extends Executor {

    /**
     * Holds the very ScheduleBean object handed to the builder, so changes made to that object
     * before execute or getSendCmdData runs appear in the serialized JSON.
     */
    private ScheduleBean newflood_light_schedule;

    @Override
    public void execute() {
        NewLightTimePeriodSetParam newLightTimePeriodSetParam = new NewLightTimePeriodSetParam();
        newLightTimePeriodSetParam.setCmd(cmd);
        newLightTimePeriodSetParam.setCmd_type(cmd_type);
        // Unlike the NAS commands, this bean also carries session_id.
        newLightTimePeriodSetParam.setSessionid(session_id);
        newLightTimePeriodSetParam.setNewflood_light_schedule(newflood_light_schedule);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(newLightTimePeriodSetParam), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        NewLightTimePeriodSetParam newLightTimePeriodSetParam = new NewLightTimePeriodSetParam();
        newLightTimePeriodSetParam.setCmd(cmd);
        newLightTimePeriodSetParam.setCmd_type(cmd_type);
        newLightTimePeriodSetParam.setSessionid(session_id);
        newLightTimePeriodSetParam.setNewflood_light_schedule(newflood_light_schedule);
        return ObjectToJson.javabeanToJson(newLightTimePeriodSetParam);
    }


    /**
     * Private, so a command can only be obtained through Builder.build, which runs the base build
     * step first.
     */
    private NewLightTimePeriodSetCommand(Builder builder) {
        super(builder);
        this.newflood_light_schedule = builder.newflood_light_schedule;
    }

    public static final class Builder extends Executor.Builder {

        private ScheduleBean newflood_light_schedule;

        public Builder newflood_light_schedule(ScheduleBean newflood_light_schedule) {
            this.newflood_light_schedule = newflood_light_schedule;
            return this;
        }

        public NewLightTimePeriodSetCommand build() {
            super.build();
            return new NewLightTimePeriodSetCommand(this);
        }
    }
}
