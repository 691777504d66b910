/*
 * Holds the target network's SSID, password, BSSID and a cipher string, all mutable strings that
 * start null; the password is stored exactly as given.
 */
package com.belvirex.MYDeviceLinkCore.wifi.bean;

/**
 * 要下发给设备的目标 Wi-Fi
 */
public class WifiBean {
    private String ssid;
    private String pwd;
    private String bssid;
    private String sNewStaCipher;

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public String getBssid() {
        return bssid;
    }

    public void setBssid(String bssid) {
        this.bssid = bssid;
    }

    /**
     * The getter name keeps the field's leading s, giving getsNewStaCipher.
     */
    public String getsNewStaCipher() {
        return sNewStaCipher;
    }

    public void setsNewStaCipher(String sNewStaCipher) {
        this.sNewStaCipher = sNewStaCipher;
    }
}
