/*
 * Plain serializable bean with getters and setters, so one instance can be put in a Bundle and
 * passed from one setup page to the next.
 */
package com.belvirex.biz_dm.bean;

import com.belvirex.androidmysdk.cgi.bean.DevicePlatformInfo;
import com.belvirex.common.wifi.WifiBean;

import java.io.Serializable;

/**
 * 配网页面之间传递的数据: 要连的路由器WiFi和设备热点返回的平台信息
 */
public class AddDeviceBean implements Serializable {
    private WifiBean wifi;
    /**
     * Holds the device's platform info; the IoT calls in SendMsgToDevicePresenter read product
     * key, device name and token from this type.
     */
    private DevicePlatformInfo sendto;
    /**
     * Stored and returned as given; nothing here interprets the value.
     */
    private int cipher;
    /**
     * 选中的路由器WiFi是否是5G
     */
    public boolean wifi5G = false;

    public WifiBean getWifi() {
        return wifi;
    }

    public void setWifi(WifiBean wifi) {
        this.wifi = wifi;
    }

    public DevicePlatformInfo getSendto() {
        return sendto;
    }

    public void setSendto(DevicePlatformInfo sendto) {
        this.sendto = sendto;
    }

    public int getCipher() {
        return cipher;
    }

    public void setCipher(int cipher) {
        this.cipher = cipher;
    }
}
