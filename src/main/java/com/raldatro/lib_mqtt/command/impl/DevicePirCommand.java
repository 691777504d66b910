/*
 * Sends a PIR setting. pir_on and pir_strength are copied from the builder when the command is
 * built. They go with the inherited cmd, cmd_type and session id into a DevicePirBean, which is
 * turned into JSON and published with MqttClient.getInstance(). getSendCmdData returns the same
 * string without publishing it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.device_pir.DevicePirBean;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class DevicePirCommand extends Executor {

    /**
     * Both values stay 0 unless the builder's setters run, because the builder's fields also start
     * at 0.
     */
    private int pir_on = 0;
    private int pir_strength = 0;

    @Override
    public void execute() {
        DevicePirBean devicePir = new DevicePirBean();
        devicePir.setCmd(cmd);
        devicePir.setCmd_type(cmd_type);
        devicePir.setSessionid(session_id);
        devicePir.setPir_on(pir_on);
        devicePir.setPir_strength(pir_strength);
        String jsondevicePir = ObjectToJson.javabeanToJson(devicePir);
        MqttClient.getInstance().publish(jsondevicePir, topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        DevicePirBean devicePir = new DevicePirBean();
        devicePir.setCmd(cmd);
        devicePir.setCmd_type(cmd_type);
        devicePir.setSessionid(session_id);
        devicePir.setPir_on(pir_on);
        devicePir.setPir_strength(pir_strength);
        return ObjectToJson.javabeanToJson(devicePir);
    }

    private DevicePirCommand(Builder builder) {
        super(builder);
        pir_on = builder.pir_on;
        pir_strength = builder.pir_strength;
    }

    public static final class Builder extends Executor.Builder {

        public int pir_on;
        private int pir_strength;

        /**
         * control fills pir_on and speed fills pir_strength, so the setter names differ from the
         * payload fields they set.
         */
        public Builder control(int control) {
            this.pir_on = control;
            return this;
        }

        public Builder speed(int speed) {
            this.pir_strength = speed;
            return this;
        }

        @Override
        public DevicePirCommand build() {
            super.build();
            return new DevicePirCommand(this);
        }
    }
}
