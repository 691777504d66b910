/*
 * Holds the device's reply to a Wi-Fi scan: the common reply fields plus wifilist, with one
 * WifilistBean per network giving its ssid, enctype and signal.
 */
package com.raldatro.lib_mqtt.bean.device_wifis;

import com.raldatro.lib_mqtt.event.ResponseEvent;

import java.util.List;

/**
 * 设备扫描到的 Wi-Fi 列表
 */
public class DeviceWifisResponseEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    /**
     * Null when the reply carries no list, so check it before iterating.
     */
    private List<WifilistBean> wifilist;

    public static class WifilistBean {
        private String ssid;
        private int enctype;
        private int signal;

        public String getSsid() {
            return ssid;
        }

        public int getEnctype() {
            return enctype;
        }
    }
}
