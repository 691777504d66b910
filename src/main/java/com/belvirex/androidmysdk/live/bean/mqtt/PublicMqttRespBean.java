/*
 * Fields are public and also have getters and setters. cmd and status are primitives that start at
 * 0, so until they are set they read the same as a real 0. sessionid, from_type and from_id start
 * null.
 */
package com.belvirex.androidmysdk.live.bean.mqtt;

import java.io.Serializable;

/**
 * 设备 MQTT 回复: 命令号、结果状态、会话 id 和来源; 具体回复在子类中加字段
 */
public class PublicMqttRespBean implements Serializable {
    /**
     * CommonPublicMqttRespBean extends this class with an int value.
     */
    public int cmd;
    public int status;
    public String sessionid;
    public String from_type;
    public String from_id;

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

    public String getFrom_type() {
        return from_type;
    }

    public void setFrom_type(String from_type) {
        this.from_type = from_type;
    }

    public String getFrom_id() {
        return from_id;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }
}
