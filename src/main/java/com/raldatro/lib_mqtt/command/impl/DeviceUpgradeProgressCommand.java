/*
 * Asks for upgrade progress. The payload holds only cmd and cmd_type, put into a HashMap under
 * those two key names, turned into JSON and published with MqttClient.getInstance().
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.HashMap;
import java.util.Map;

public class DeviceUpgradeProgressCommand extends Executor {
    public DeviceUpgradeProgressCommand(DeviceUpgradeProgressCommand.Builder builder) {
        super(builder);
    }

    @Override
    public void execute() {
        MqttClient.getInstance().publish(getSendCmdData(),topic, qos, retained);
    }
    @Override
    public String getSendCmdData() {
        // A map is used instead of a bean, so the key strings written here are what name the two
        // fields in the payload.
        Map map = new HashMap<String,Object>();
        map.put("cmd",cmd);
        map.put("cmd_type",cmd_type);
        return ObjectToJson.javabeanToJson(map);
    }
    public static final class Builder extends Executor.Builder{
        @Override
        public DeviceUpgradeProgressCommand build() {
            super.build();
            return new DeviceUpgradeProgressCommand(this);
        }
    }
}
