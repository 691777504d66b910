/*
 * cmd is a primitive int that defaults to 0, while cmd_type, sessionid and value are boxed and
 * start null, so they can stay unset. DeviceSettingService sets only cmd when it sends a query.
 */
package com.belvirex.androidmysdk.live.bean.mqtt;

import java.io.Serializable;

/**
 * 发给设备的 MQTT 命令: 命令号、命令类型、会话 id 和整数值; 具体命令在子类中加字段
 */
public class PublicMqttBean implements Serializable {
    private int cmd;
    private Integer cmd_type;
    private String sessionid;
    private Integer value;

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public Integer getCmd_type() {
        return cmd_type;
    }

    public void setCmd_type(Integer cmd_type) {
        this.cmd_type = cmd_type;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }

    public Integer getValue() {
        return value;
    }

    public void setValue(Integer value) {
        this.value = value;
    }
}
