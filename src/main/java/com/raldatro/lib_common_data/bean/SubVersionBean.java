/*
 * Serializable holder for the separate version strings of a device's parts: front lock, rear lock,
 * Wi-Fi, camera, face/palm vein and MCU. BelvirexDeviceProperties keeps one in sub_version. Each
 * value stays null until set, and the class neither parses nor compares versions. A caller
 * comparing them must handle null and plain string order, in which "1.2.10" sorts before "1.2.9".
 */
package com.raldatro.lib_common_data.bean;

import java.io.Serializable;

public class SubVersionBean implements Serializable {
    private String frontlock_version;
    private String rearlock_version;
    private String wifi_version;
    private String camera_version;
    private String facepalmvein_version;
    private String mcu_version;

    public String getFrontlock_version() {
        return frontlock_version;
    }

    public void setFrontlock_version(String frontlock_version) {
        this.frontlock_version = frontlock_version;
    }

    public String getRearlock_version() {
        return rearlock_version;
    }

    public void setRearlock_version(String rearlock_version) {
        this.rearlock_version = rearlock_version;
    }

    public String getWifi_version() {
        return wifi_version;
    }

    public void setWifi_version(String wifi_version) {
        this.wifi_version = wifi_version;
    }

    public String getCamera_version() {
        return camera_version;
    }

    public void setCamera_version(String camera_version) {
        this.camera_version = camera_version;
    }

    public String getFacepalmvein_version() {
        return facepalmvein_version;
    }

    public void setFacepalmvein_version(String facepalmvein_version) {
        this.facepalmvein_version = facepalmvein_version;
    }

    public String getMcu_version() {
        return mcu_version;
    }

    public void setMcu_version(String mcu_version) {
        this.mcu_version = mcu_version;
    }

}
