/*
 * Request that switches the MiFi feature and sets its hotspot name and password. It is built
 * through the three-argument constructor, or through the empty constructor plus setters.
 */
package com.belvirex.androidmysdk.setting.bean.setting.mifi;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 设置MiFi设备
 */
public class SetMiFiReq extends PublicMqttBean {

    /**
     * MiFi开关
     */
    private int miFi_switch;

    /**
     * 热点名称
     */
    private String ssid;

    /**
     * 热点密码
     */
    private String password;

    /**
     * Leaves the switch at 0 and both Strings null.
     */
    public SetMiFiReq() {
    }

    /**
     * The order is switch, ssid, password; ssid and password are both Strings and can be swapped
     * without a compile error.
     */
    public SetMiFiReq(int miFi_switch, String ssid, String password) {
        this.miFi_switch = miFi_switch;
        this.ssid = ssid;
        this.password = password;
    }

    public int getMiFi_switch() {
        return miFi_switch;
    }

    public void setMiFi_switch(int miFi_switch) {
        this.miFi_switch = miFi_switch;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
