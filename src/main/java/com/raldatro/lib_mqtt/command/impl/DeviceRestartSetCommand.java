/*
 * Publishes a timed reboot setting. The FixedTimeRebootBean given to the builder goes in as
 * fixed_time_reboot_setting of a DeviceRestartSetParam, next to cmd and cmd_type. The whole object
 * is turned into JSON and sent with MqttClient.getInstance(). getSendCmdData returns the same
 * string without sending it.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.belvirex.androidmysdk.setting.bean.rebootCamera.FixedTimeRebootBean;
import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.restart.DeviceRestartSetParam;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class DeviceRestartSetCommand extends Executor{
    /**
     * Public and not final, so code outside the class can replace the setting between build and
     * execute; both payload methods read whatever value it holds at call time.
     */
    public FixedTimeRebootBean rebootBean;

    @Override
    public void execute() {
        DeviceRestartSetParam restartSetParam = new DeviceRestartSetParam();
        restartSetParam.setCmd(cmd);
        restartSetParam.setCmd_type(cmd_type);
        // rebootBean is null if the builder's rebootBean setter was never called; it is passed to
        // the param as it is.
        restartSetParam.setFixed_time_reboot_setting(rebootBean);
        String jsonDevicePIR = ObjectToJson.javabeanToJson(restartSetParam);
        MqttClient.getInstance().publish(jsonDevicePIR,topic,qos,retained);
    }

    @Override
    public String getSendCmdData() {
        DeviceRestartSetParam restartSetParam = new DeviceRestartSetParam();
        restartSetParam.setCmd(cmd);
        restartSetParam.setCmd_type(cmd_type);
        restartSetParam.setFixed_time_reboot_setting(rebootBean);
        return ObjectToJson.javabeanToJson(restartSetParam);
    }

    private DeviceRestartSetCommand(Builder builder){
        super(builder);
        this.rebootBean = builder.rebootBean;
    }

    public static final class Builder extends Executor.Builder {
        public FixedTimeRebootBean rebootBean;

        public Builder rebootBean(FixedTimeRebootBean restartSetting) {
            this.rebootBean = restartSetting;
            return this;
        }

        @Override
        public DeviceRestartSetCommand build() {
            super.build();
            return new DeviceRestartSetCommand(this);
        }
    }

}
