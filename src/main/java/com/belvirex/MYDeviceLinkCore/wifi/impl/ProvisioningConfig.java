/*
 * Bundles the device hotspot SSID, the target WifiBean and the user id for one AP run; only the
 * constructor sets the fields, since there are no setters, and it keeps the given WifiBean
 * reference rather than a copy.
 */
package com.belvirex.MYDeviceLinkCore.wifi.impl;

import com.belvirex.MYDeviceLinkCore.wifi.bean.WifiBean;

/**
 * AP 配网参数：设备热点名称、要下发给设备的目标 Wi-Fi、当前用户
 */
public class ProvisioningConfig {
    private String deviceApSsid;
    private WifiBean targetWifi;
    private String userId;

    public ProvisioningConfig(String deviceApSsid, WifiBean targetWifi, String userId) {
        this.deviceApSsid = deviceApSsid;
        this.targetWifi = targetWifi;
        this.userId = userId;
    }

    public String getDeviceApSsid() {
        return deviceApSsid;
    }

    public WifiBean getTargetWifi() {
        return targetWifi;
    }

    public String getUserId() {
        return userId;
    }
}
