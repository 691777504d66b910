/*
 * Mutable holder pairing a device model with its firmware version; both fields are set by the
 * two-argument constructor or the setters and returned as stored, with no validation.
 */
package com.belvirex.androidmysdk.setting.bean;

/**
 * p2p获取的设备信息
 */
public class OldDeviceInfo {

    /**
     * 设备型号
     */
    private String deviceModel;

    /**
     * 固件版本
     */
    private String firmwareVersion;

    /**
     * Both fields start null until set.
     */
    public OldDeviceInfo() {
    }

    public OldDeviceInfo(String deviceModel, String firmwareVersion) {
        this.deviceModel = deviceModel;
        this.firmwareVersion = firmwareVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }
}
