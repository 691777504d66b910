/*
 * Builds a fill-light time-period setting request and either publishes it over MQTT or returns it
 * as a JSON string. The Builder collects a schedule and a mode. build() runs the base Executor
 * build step and then hands the builder to the private constructor, which copies both values.
 * execute() and getSendCmdData() assemble the same FillLightTimePeriodSetParam from the inherited
 * cmd, cmd_type and session id plus these two fields, so the published text and the returned text
 * match for one instance.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.light.FillLightTimePeriodSetParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

/**
 * Description:补光灯时间段设置命令
 */

public class FillLightTimePeriodSetComman extends Executor {

    //补光灯时间段
    private ScheduleBean filllight_time;
    //补光模式
    private int filllight_mode;

    /**
     * Publishes the JSON through the shared MqttClient instance, using the topic, qos and retained
     * flag inherited from Executor.
     */
    @Override
    public void execute() {
        FillLightTimePeriodSetParam param = new FillLightTimePeriodSetParam();
        param.setCmd(cmd);
        param.setCmd_type(cmd_type);
        param.setSessionid(session_id);

        // A null schedule is skipped, so the setter is never called with null and the bean keeps
        // its own initial value for that field.
        if (filllight_time != null) {
            param.setFilllight_time(filllight_time);
        }
        // The mode is always written, so a builder that never called filllight_mode() sends the
        // int default 0.
        param.setFilllight_mode(filllight_mode);

        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(param), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        FillLightTimePeriodSetParam param = new FillLightTimePeriodSetParam();
        param.setCmd(cmd);
        param.setCmd_type(cmd_type);
        param.setSessionid(session_id);

        if (filllight_time != null) {
            param.setFilllight_time(filllight_time);
        }
        param.setFilllight_mode(filllight_mode);
        return ObjectToJson.javabeanToJson(param);
    }

    private FillLightTimePeriodSetComman(Builder builder) {
        super(builder);
        filllight_time = builder.filllight_time;
        filllight_mode = builder.filllight_mode;
    }

    public static final class Builder extends Executor.Builder {

        private ScheduleBean filllight_time;
        private int filllight_mode;

        public Builder filllight_mode(int filllight_mode) {
            this.filllight_mode = filllight_mode;
            return this;
        }

        public Builder filllight_time(ScheduleBean filllight_time) {
            this.filllight_time = filllight_time;
            return this;
        }

        @Override
        public FillLightTimePeriodSetComman build() {
            super.build();
            return new FillLightTimePeriodSetComman(this);
        }
    }
}
