package com.belvirex.common.bean.local_connect;

import java.io.Serializable;

/**
 * A camera the phone has connected to over its access point, kept so the next local connection
 * can reuse its password: the AP's SSID, the device id, the password and whether it is an RTC
 * camera ("Y"/"N").
 */
public class LocalConnectData implements Serializable {

    private String ssid;
    private String deviceId;
    private String password;
    private String rtcDevice;

    public LocalConnectData() {
    }

    public LocalConnectData(String ssid, String deviceId, String password) {
        this(ssid, deviceId, password, "N");
    }

    public LocalConnectData(String ssid, String deviceId, String password, String rtcDevice) {
        this.ssid = ssid;
        this.deviceId = deviceId;
        this.password = password;
        this.rtcDevice = rtcDevice;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isRtcDevice() {
        return "Y".equals(rtcDevice);
    }

    public void setRtcDevice(boolean rtcDevice) {
        this.rtcDevice = rtcDevice ? "Y" : "N";
    }
}
