/*
 * Builds the firmware upgrade request from url_path, md5 and version, plus cmd, cmd_type and a
 * nested SubVersion object, each filled through its own setter.
 */
package com.raldatro.lib_mqtt.bean.device_upgrade;

import com.belvirex.androidmysdk.setting.bean.updateFirmware.SubVersion;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class DeviceUpgrade {
    private String url_path;
    /**
     * Sent as given; the class does not compute it or check it against url_path.
     */
    private String md5;
    private String version;
    private String cmd_type;
    private int cmd;
    /**
     * Left null, it is dropped from the message and no subversion object is sent.
     */
    private SubVersion subversion;

    public void setUrl_path(String url_path) {
        this.url_path = url_path;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setSubversion(SubVersion subversion) {
        this.subversion = subversion;
    }
}
