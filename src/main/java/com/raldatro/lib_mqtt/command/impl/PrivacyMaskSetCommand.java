/*
 * Sends a privacy mask setting made of an int ptz_hide_mode and a ScheduleBean named
 * ptz_hide_schedule, along with cmd and cmd_type. Builder accepts the two values in any order, and
 * build passes the builder to the private constructor, which copies them. execute fills a
 * PrivacyMaskSetParam, serializes it and publishes it via MqttClient. getSendCmdData builds the
 * same bean and returns its JSON.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.privacy_mask.PrivacyMaskSetParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class PrivacyMaskSetCommand extends Executor {

    /**
     * Keeps the builder's ScheduleBean reference instead of a copy, so edits to that object before
     * sending change the payload.
     */
    private ScheduleBean ptz_hide_schedule;
    /**
     * Defaults to 0 when the builder's ptz_hide_mode setter is not called.
     */
    private int ptz_hide_mode;

    @Override
    public void execute() {
        PrivacyMaskSetParam privacyMaskSetParam = new PrivacyMaskSetParam();
        privacyMaskSetParam.setCmd(cmd);
        privacyMaskSetParam.setCmd_type(cmd_type);
        privacyMaskSetParam.setPtz_hide_mode(ptz_hide_mode);
        privacyMaskSetParam.setPtz_hide_schedule(ptz_hide_schedule);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(privacyMaskSetParam), topic, qos, retained);
    }

    /**
     * Mirrors execute, so both methods must set the same fields.
     */
    @Override
    public String getSendCmdData() {
        PrivacyMaskSetParam privacyMaskSetParam = new PrivacyMaskSetParam();
        privacyMaskSetParam.setCmd(cmd);
        privacyMaskSetParam.setCmd_type(cmd_type);
        privacyMaskSetParam.setPtz_hide_mode(ptz_hide_mode);
        privacyMaskSetParam.setPtz_hide_schedule(ptz_hide_schedule);
        return ObjectToJson.javabeanToJson(privacyMaskSetParam);
    }


    /**
     * Private, so only Builder.build creates instances, after the base build step has run.
     */
    private PrivacyMaskSetCommand(Builder builder) {
        super(builder);
        this.ptz_hide_schedule = builder.ptz_hide_schedule;
        this.ptz_hide_mode = builder.ptz_hide_mode;
    }

    public static final class Builder extends Executor.Builder {

        private ScheduleBean ptz_hide_schedule;
        private int ptz_hide_mode;

        public Builder ptz_hide_mode(int ptz_hide_mode) {
            this.ptz_hide_mode = ptz_hide_mode;
            return this;
        }

        public Builder ptz_hide_schedule(ScheduleBean ptz_hide_schedule) {
            this.ptz_hide_schedule = ptz_hide_schedule;
            return this;
        }


        public PrivacyMaskSetCommand build() {
            super.build();
            return new PrivacyMaskSetCommand(this);
        }
    }
}
