/*
 * Immutable pair of the bound device's id and name. Both are set once in the constructor and only
 * read afterwards.
 */
package com.belvirex.service.device;

/**
 * 绑定成功后的设备信息
 */
public class BoundInfo {
    private final String deviceId;
    private final String deviceName;

    public BoundInfo(String deviceId, String deviceName) {
        this.deviceId = deviceId;
        this.deviceName = deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
