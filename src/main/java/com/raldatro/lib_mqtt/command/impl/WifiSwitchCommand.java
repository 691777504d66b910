/*
 * Builds a Wi-Fi switch command that carries an SSID, an encryption type and a password alongside
 * the shared Executor settings. The Builder gathers the values and build() copies them into a
 * command with no setters. execute() publishes the JSON form of a WifiSwitch bean over MQTT, and
 * getSendCmdData() returns the same JSON without sending it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.wifi_switch.WifiSwitch;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class WifiSwitchCommand extends Executor {

    private String ssid;
    private int enctype;
    /**
     * An unset builder value leaves this null, and it is handed to the bean unchanged.
     */
    private String password;


    @Override
    public void execute() {
        WifiSwitch wifiSwitch = new WifiSwitch();
        wifiSwitch.setCmd(cmd);
        wifiSwitch.setCmd_type(cmd_type);
        wifiSwitch.setSessionid(session_id);
        wifiSwitch.setEnctype(enctype);
        wifiSwitch.setSsid(ssid);
        wifiSwitch.setPassword(password);
        // Publishing uses the MqttClient singleton with the topic, qos and retained flag set
        // through the Executor builder.
        MqttClient.getInstance().publish(ObjectToJson.javabeanToJson(wifiSwitch), topic, qos, retained);
    }

    @Override
    public String getSendCmdData() {
        // Must stay in step with execute(), since both build the bean separately.
        WifiSwitch wifiSwitch = new WifiSwitch();
        wifiSwitch.setCmd(cmd);
        wifiSwitch.setCmd_type(cmd_type);
        wifiSwitch.setSessionid(session_id);
        wifiSwitch.setEnctype(enctype);
        wifiSwitch.setSsid(ssid);
        wifiSwitch.setPassword(password);
        return ObjectToJson.javabeanToJson(wifiSwitch);
    }

    private WifiSwitchCommand(Builder builder) {
        // The parent constructor copies the inherited settings, then the three Wi-Fi values are
        // copied, so later changes to the builder do not affect this command.
        super(builder);
        this.ssid = builder.ssid;
        this.enctype = builder.enctype;
        this.password = builder.password;
    }

    public static final class Builder extends Executor.Builder {
        private int enctype;
        private String password;
        private String ssid;

        public Builder() {
        }

        public Builder enctype(int val) {
            enctype = val;
            return this;
        }

        public Builder password(String val) {
            password = val;
            return this;
        }

        public Builder ssid(String val) {
            ssid = val;
            return this;
        }

        @Override
        public WifiSwitchCommand build() {
            super.build();
            return new WifiSwitchCommand(this);
        }
    }
}
