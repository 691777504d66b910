/*
 * Reply listing the WiFi networks a device sees: the SSID it is on now, a count in wifinum and a
 * List of WifiBean entries. wifinum is a separate int, not derived from the list's size, so the
 * two can disagree. Loops should take their length from the list itself, which is null until
 * setWifilist runs.
 */
package com.belvirex.androidmysdk.setting.bean.wifiSetting;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

import java.util.List;

/**
 * 设备端的WiFi列表
 */
public class WifiListResp extends PublicMqttRespBean {

    /**
     * 当前连接的WiFi
     */
    private String current_ssid;

    /**
     * WiFi个数
     */
    private int wifinum;

    /**
     * WiFi列表
     */
    private List<WifiBean> wifilist;

    public String getCurrent_ssid() {
        return current_ssid;
    }

    public void setCurrent_ssid(String current_ssid) {
        this.current_ssid = current_ssid;
    }

    public int getWifinum() {
        return wifinum;
    }

    public void setWifinum(int wifinum) {
        this.wifinum = wifinum;
    }

    public List<WifiBean> getWifilist() {
        return wifilist;
    }

    public void setWifilist(List<WifiBean> wifilist) {
        this.wifilist = wifilist;
    }

    /**
     * One scanned network, with its ssid, an enctype using the same codes as
     * PublicMqttSetWifiBean, and its signal strength. It has getters only, so its own methods
     * offer no way to set these fields.
     */
    public static class WifiBean {

        private String ssid;

        /**
         * 0:NONE; 1: WEP; 2: WPA-PSK; 3: WPA2-PSK; 7: WAPI
         */
        private int enctype;

        /**
         * 信号强度
         */
        private int signal;

        public String getSsid() {
            return ssid;
        }

        public int getEnctype() {
            return enctype;
        }

        public int getSignal() {
            return signal;
        }
    }
}
