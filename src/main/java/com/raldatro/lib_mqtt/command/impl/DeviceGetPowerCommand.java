/*
 * Puts the inherited cmd, cmd_type and session id into a DevicePowerBean, turns it into JSON and
 * publishes it with MqttClient.getInstance() on the inherited topic, qos and retained flag. An
 * instance can only be made through the nested Builder, because the constructor is private. Its
 * build runs the base builder's build first and then calls the private constructor, which passes
 * the builder to the base class.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.device_power.DevicePowerBean;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class DeviceGetPowerCommand extends Executor{
    @Override
    public void execute() {
        DevicePowerBean realTimeNotifyMsg = new DevicePowerBean();
        realTimeNotifyMsg.setCmd(cmd);
        realTimeNotifyMsg.setCmd_type(cmd_type);
        realTimeNotifyMsg.setSessionid(session_id);
        String jsonrealTimeNotifyMsg = ObjectToJson.javabeanToJson(realTimeNotifyMsg);
        MqttClient.getInstance().publish(jsonrealTimeNotifyMsg,topic,qos,retained);
    }

    /**
     * Returns the same JSON that execute publishes, built from a new bean on each call, so the
     * payload can be read without sending it.
     */
    @Override
    public String getSendCmdData() {
        DevicePowerBean realTimeNotifyMsg = new DevicePowerBean();
        realTimeNotifyMsg.setCmd(cmd);
        realTimeNotifyMsg.setCmd_type(cmd_type);
        realTimeNotifyMsg.setSessionid(session_id);
        return ObjectToJson.javabeanToJson(realTimeNotifyMsg);
    }

    private DeviceGetPowerCommand(Builder builder) {
        super(builder);
    }

    public static final class Builder extends Executor.Builder{

        private int capacity;
        private int chargingStatus;
        private String mcu_version;

        public Builder capacity(int capacity) {
            this.capacity = capacity;
            return this;
        }
        public Builder chargingStatus(int chargingStatus) {
            this.chargingStatus = chargingStatus;
            return this;
        }

        public Builder mcu_version(String mcu_version) {
            this.mcu_version = mcu_version;
            return this;
        }

        /**
         * super.build() runs first and its return value is ignored; the subclass instance is then
         * made from this builder.
         */
        @Override
        public DeviceGetPowerCommand build() {
            super.build();
            return new DeviceGetPowerCommand(this);
        }
    }

}
