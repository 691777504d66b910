/*
 * Same shape as PublicMqttBean except that value is a String. It does not extend that class, so
 * code that takes a PublicMqttBean cannot accept this one.
 */
package com.belvirex.androidmysdk.live.bean.mqtt;

import java.io.Serializable;

/**
 * 值为字符串的 MQTT 命令(如设置时区)
 */
public class PublicMqttBean2 implements Serializable {
    /**
     * cmd is a primitive that starts at 0; the other fields start null.
     */
    private int cmd;
    private Integer cmd_type;
    private String sessionid;
    private String value;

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

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
