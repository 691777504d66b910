package com.belvirex.androidmysdk.live.bean.mqtt;

import java.io.Serializable;

/**
 * 设备 MQTT 回复: 命令号、结果状态和会话 id; 具体回复在子类中加字段
 */
public class PublicMqttRespBean implements Serializable {
    private int cmd;
    private int status;
    private String sessionid;

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getSessionid() {
        return sessionid;
    }

    public void setSessionid(String sessionid) {
        this.sessionid = sessionid;
    }
}
