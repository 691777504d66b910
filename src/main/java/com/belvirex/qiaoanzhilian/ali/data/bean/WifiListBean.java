package com.belvirex.qiaoanzhilian.ali.data.bean;

import java.io.Serializable;

/**
 * A Wi-Fi network offered to a device being added: its name, its band and, when known from the
 * scan, its encryption. Passed between the add-device screens as an Intent extra.
 */
public class WifiListBean implements Serializable {

    private String ssid;
    private int encryption;
    private boolean is5G;
    private boolean is2_4G;

    public WifiListBean(String ssid, boolean is5G) {
        this.ssid = ssid;
        this.is5G = is5G;
        this.is2_4G = !is5G;
    }

    public WifiListBean(String ssid, int encryption, boolean is5G) {
        this(ssid, is5G);
        this.encryption = encryption;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public int getEncryption() {
        return encryption;
    }

    public void setEncryption(int encryption) {
        this.encryption = encryption;
    }

    public boolean isIs5G() {
        return is5G;
    }

    public void setIs5G(boolean is5G) {
        this.is5G = is5G;
    }

    public boolean isIs2_4G() {
        return is2_4G;
    }

    public void setIs2_4G(boolean is2_4G) {
        this.is2_4G = is2_4G;
    }
}
