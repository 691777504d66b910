/*
 * Sends a request made only of the inherited cmd, cmd_type and session id, wrapped in a
 * DeviceWifis bean, turned into JSON and published with MqttClient.getInstance(); getSendCmdData
 * returns the same JSON without sending it. The nested Builder adds no fields. Since the
 * constructor is private, calling the Builder's build is the only way to make an instance.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.device_wifis.DeviceWifis;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class DeviceWifisCommand extends Executor{
    @Override
    public void execute() {
        DeviceWifis deviceWifis = new DeviceWifis();
        deviceWifis.setCmd(cmd);
        deviceWifis.setCmd_type(cmd_type);
        deviceWifis.setSessionid(session_id);
        String JSon = ObjectToJson.javabeanToJson(deviceWifis);
        MqttClient.getInstance().publish(JSon,topic,qos,retained);
    }

    @Override
    public String getSendCmdData() {
        DeviceWifis deviceWifis = new DeviceWifis();
        deviceWifis.setCmd(cmd);
        deviceWifis.setCmd_type(cmd_type);
        deviceWifis.setSessionid(session_id);
        return ObjectToJson.javabeanToJson(deviceWifis);
    }

    private DeviceWifisCommand(Builder builder) {
        super(builder);
    }

    public static final class Builder extends Executor.Builder{

        @Override
        public DeviceWifisCommand build() {
            super.build();
            return new DeviceWifisCommand(this);
        }
    }
}
