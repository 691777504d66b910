/*
 * Sends the package-detection switch over MQTT. Builder holds dl_package_det_switch with the
 * shared Executor settings, and build() runs the base build and constructs the command. execute()
 * publishes the JSON from getSendCmdData(), which carries cmd, cmd_type and the switch. It sends
 * through the MqttClient singleton using the inherited topic, qos and retained values.
 */
package com.raldatro.lib_mqtt.bean.lock_door.pakage_detection;

import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description 锁门-包裹检测设置命令
 */
public class LockPackageDetectionCommand extends Executor {

    private int dl_package_det_switch;//包裹检测开关

    public LockPackageDetectionCommand(Builder builder) {
        super(builder);
        this.dl_package_det_switch = builder.dl_package_det_switch;
    }

    /**
     * 执行发送
     */
    @Override
    public void execute() {
        // The payload is rebuilt from the current fields on each call, so every execute()
        // publishes the same body for a given command.
        MqttClient.getInstance().publish(getSendCmdData(), topic, qos, retained);
    }

    /**
     * 获取发送主体
     *
     * @return
     */
    @Override
    public String getSendCmdData() {
        Map<String, Object> data = new HashMap<>();
        data.put("cmd", cmd);
        data.put("cmd_type", cmd_type);
        data.put("dl_package_det_switch", dl_package_det_switch);
        return ObjectToJson.javabeanToJson(data);
    }


    public final static class Builder extends Executor.Builder {

        private int dl_package_det_switch;

        public Builder dl_package_det_switch(int dl_package_det_switch){
            this.dl_package_det_switch = dl_package_det_switch;
            return this;
        }

        @Override
        public LockPackageDetectionCommand build() {
            super.build();
            return new LockPackageDetectionCommand(this);
        }
    }
}
