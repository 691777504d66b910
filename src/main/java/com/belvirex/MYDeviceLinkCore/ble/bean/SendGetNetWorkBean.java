/*
 * Holds the four values of the device's network-status reply as plain strings, each null until its
 * setter runs; the class does no parsing or validation. Because it is Serializable, Java
 * serialization writes every field, password included.
 */
package com.belvirex.MYDeviceLinkCore.ble.bean;

import java.io.Serializable;

/**
 * 设备经蓝牙回传的联网状态（result=0&networkstate=..&mqttstatus=..&password=..）
 */
public class SendGetNetWorkBean implements Serializable {
    /**
     * Kept as text, so callers compare strings such as "0" rather than numbers.
     */
    private String result;
    private String networkstate;
    private String mqttstatus;
    private String password;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getNetworkstate() {
        return networkstate;
    }

    public void setNetworkstate(String networkstate) {
        this.networkstate = networkstate;
    }

    public String getMqttstatus() {
        return mqttstatus;
    }

    public void setMqttstatus(String mqttstatus) {
        this.mqttstatus = mqttstatus;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
