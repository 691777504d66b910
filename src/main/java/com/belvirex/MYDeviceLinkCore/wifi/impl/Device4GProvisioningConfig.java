/*
 * A mutable pair of strings, uid and password, both null until their setters run; nothing here
 * splits or checks the QR text.
 */
package com.belvirex.MYDeviceLinkCore.wifi.impl;

/**
 * 4G 配网参数（来自设备二维码 "uid&password"）
 */
public class Device4GProvisioningConfig {
    private String uid;
    private String password;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
