/*
 * Sends a firmware upgrade order. The version, url_path, md5 and SubVersion object set on the
 * builder are copied in by the private constructor. They are then put with cmd and cmd_type into a
 * DeviceUpgrade bean, turned into JSON and published with MqttClient.getInstance(). getSendCmdData
 * builds the same JSON without publishing. This class checks none of these values, and any field
 * whose setter was not called stays null.
 */
package com.raldatro.lib_mqtt.command.impl;

import com.belvirex.androidmysdk.setting.bean.updateFirmware.SubVersion;
import com.raldatro.lib_mqtt.MqttClient;
import com.raldatro.lib_mqtt.bean.device_upgrade.DeviceUpgrade;
import com.raldatro.lib_mqtt.command.Executor;
import com.raldatro.lib_mqtt.command.util.ObjectToJson;

public class DeviceUpgradeCommand extends Executor{
    /**
     * All four fields are set once, in the private constructor, and read only by the two payload
     * methods.
     */
    private String version;
    private String url_path;
    private String md5;
    private SubVersion subversion;

    @Override
    public void execute() {
        DeviceUpgrade deviceUpgrade = new DeviceUpgrade();
        deviceUpgrade.setUrl_path(url_path);
        deviceUpgrade.setMd5(md5);
        deviceUpgrade.setVersion(version);
        deviceUpgrade.setCmd_type(cmd_type);
        deviceUpgrade.setCmd(cmd);
        deviceUpgrade.setSubversion(subversion);
        String msg = ObjectToJson.javabeanToJson(deviceUpgrade);
        MqttClient.getInstance().publish(msg,topic,qos,retained);
    }

    @Override
    public String getSendCmdData() {
        DeviceUpgrade deviceUpgrade = new DeviceUpgrade();
        deviceUpgrade.setUrl_path(url_path);
        deviceUpgrade.setMd5(md5);
        deviceUpgrade.setVersion(version);
        deviceUpgrade.setCmd_type(cmd_type);
        deviceUpgrade.setCmd(cmd);
        deviceUpgrade.setSubversion(subversion);
        return ObjectToJson.javabeanToJson(deviceUpgrade);
    }

    private DeviceUpgradeCommand(Builder builder){
        super(builder);
        version = builder.version;
        url_path = builder.url_path;
        md5 = builder.md5;
        subversion = builder.subversion;
    }

    /**
     * Each setter returns this so calls can be chained, as in new
     * Builder().version(v).md5(m).build(), which leaves url_path and subversion null.
     */
    public static final class Builder extends Executor.Builder{

        private String md5;
        private SubVersion subversion;
        private String url_path;
        private String version;

        public Builder md5(String md5) {
            this.md5 = md5;
            return this;
        }

        public Builder subversion(SubVersion subversion) {
            this.subversion = subversion;
            return this;
        }

        public Builder url_path(String url_path) {
            this.url_path = url_path;
            return this;
        }

        public Builder version(String version) {
            this.version = version;
            return this;
        }

        @Override
        public DeviceUpgradeCommand build() {
            super.build();
            return new DeviceUpgradeCommand(this);
        }
    }

}
