/*
 * Request telling the device which WiFi network to join, holding ssid, password and enctype. Per
 * the field comment, the enctype codes are 0 none, 1 WEP, 2 WPA-PSK, 3 WPA2-PSK and 7 WAPI, with 4
 * to 6 not listed. An unset enctype reads 0, which means an open network, and the setters store
 * values as given.
 */
package com.belvirex.androidmysdk.setting.bean.wifiSetting;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 改变设备端的WiFi热点
 */
public class PublicMqttSetWifiBean extends PublicMqttBean {

    /**
     * 0:NONE; 1: WEP; 2: WPA-PSK; 3: WPA2-PSK; 7: WAPI
     */
    private int enctype;

    /**
     * wifi ssid
     */
    private String ssid;

    /**
     * wifi密码
     */
    private String password;

    public int getEnctype() {
        return enctype;
    }

    public void setEnctype(int enctype) {
        this.enctype = enctype;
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
