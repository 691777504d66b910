/*
 * Wraps a caller-supplied light schedule bean, together with the inherited command code and type,
 * in a LightTime bean and either publishes it or returns its serialised form.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.light.LightTime;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class LightTimeCommand extends Executor {
    /**
     * The same schedule object the builder received, not a copy; edits made to it before execute
     * or getSendCmdData appear in the payload.
     */
    private LightTime.LightScheduleBean lightScheduleBean;


    @Override
    public void execute() {

        LightTime lightTime = new LightTime();
        lightTime.setCmd(this.cmd);
        lightTime.setCmd_type(this.cmd_type);

        // A null schedule, which is the builder default, is passed straight to the bean.
        lightTime.setLight_schedule(lightScheduleBean);
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(lightTime), this.topic, this.qos, this.retained);
    }

    @Override
    public String getSendCmdData() {
        LightTime lightTime = new LightTime();
        lightTime.setCmd(this.cmd);
        lightTime.setCmd_type(this.cmd_type);

        lightTime.setLight_schedule(lightScheduleBean);
        return ObjectToJson.javabeanToJson(lightTime);
    }


    private LightTimeCommand(Builder builder) {
        super(builder);
        this.lightScheduleBean = builder.lightScheduleBean;
    }

    public static final class Builder extends Executor.Builder {
        private LightTime.LightScheduleBean lightScheduleBean;
        private int record_type;


        public Builder light_schedule(LightTime.LightScheduleBean lightScheduleBean) {
            this.lightScheduleBean = lightScheduleBean;
            return this;
        }

        public Builder record_type(int record_type) {
            this.record_type = record_type;
            return this;
        }

        @Override
        public LightTimeCommand build() {
            // The base build step runs before the schedule reference is copied into the command.
            super.build();
            return new LightTimeCommand(this);
        }

    }
}
