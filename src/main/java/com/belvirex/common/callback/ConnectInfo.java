package com.belvirex.common.callback;

import java.io.Serializable;

/**
 * The camera a local (AP) connection was made to: its id, the password used, whether it was
 * reached in local mode, and whether it is an RTC camera.
 */
public class ConnectInfo implements Serializable {

    private final String deviceId;
    private final String password;
    private final boolean localMode;
    public boolean rtcDevice;

    public ConnectInfo(String deviceId, String password, boolean localMode) {
        this.deviceId = deviceId;
        this.password = password;
        this.localMode = localMode;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPassword() {
        return password;
    }

    public boolean isLocalMode() {
        return localMode;
    }

    public boolean isRtcDevice() {
        return rtcDevice;
    }
}
