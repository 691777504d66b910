/*
 * Publishes a MiFi hotspot setting: the builder's value() records SSID, password and an int
 * together, build() fills the topic from the current camera UID, and each execute() rebuilds the
 * JSON from these fields plus session id.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.HashMap;
import java.util.Map;

/**
 * MiFi 热点设置：热点名称、密码与开关
 */
public class SetMiFiCommand extends Executor {
    private String wifi_ssid;
    private String wifi_password;
    private int value;

    private SetMiFiCommand(Builder builder) {
        super(builder);
        this.wifi_ssid = builder.wifi_ssid;
        this.wifi_password = builder.wifi_password;
        this.value = builder.value;
    }

    @Override
    public void execute() {
        MqttClient.getInstance().publish(getSendCmdData(), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        Map<String, Object> map = new HashMap<>();
        map.put("cmd", cmd);
        map.put("cmd_type", cmd_type);
        map.put("sessionid", session_id);
        // Null when the builder's value() was never called; HashMap accepts the null, so the key
        // is still put into the map.
        map.put("wifi_ssid", wifi_ssid);
        map.put("wifi_password", wifi_password);
        map.put("value", value);
        return ObjectToJson.javabeanToJson(map);
    }

    public static final class Builder extends Executor.Builder {
        private String wifi_ssid;
        private String wifi_password;
        private int value;

        /**
         * One call sets all three, and a second call replaces each of them, so the password cannot
         * be changed alone.
         */
        public Builder value(String wifi_ssid, String wifi_password, int value) {
            this.wifi_ssid = wifi_ssid;
            this.wifi_password = wifi_password;
            this.value = value;
            return this;
        }

        @Override
        public SetMiFiCommand build() {
            super.build();
            return new SetMiFiCommand(this);
        }
    }
}
