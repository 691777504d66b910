/*
 * Requests device information over MQTT. Builder gathers the settings Executor holds, and build()
 * yields this command. execute() publishes a JSON body with only cmd and cmd_type through the
 * MqttClient singleton, using the inherited topic, qos and retained flags.
 */
package com.raldatro.lib_mqtt.bean.lock_door.device_info;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 锁门-获取设备信息命令
 */
public class LockDeviceInfoCommand extends Executor {

    public LockDeviceInfoCommand(Builder builder) {
        super(builder);
    }

    /**
     * 执行发送
     */
    @Override
    public void execute() {
        MqttClient.getInstance().publish(getSendCmdData(), topic, qos, retained);
    }

    /**
     * 获取发送主体
     *
     * @return
     */
    @Override
    public String getSendCmdData() {
        // HashMap fixes no key order, so the order of fields in the JSON may vary.
        Map<String, Object> data = new HashMap<>();
        data.put("cmd", cmd);
        data.put("cmd_type", cmd_type);
        return ObjectToJson.javabeanToJson(data);
    }


    public final static class Builder extends Executor.Builder {

        @Override
        public LockDeviceInfoCommand build() {
            super.build();
            return new LockDeviceInfoCommand(this);
        }
    }
}
