/*
 * Bundles the target Wi-Fi, the device's CGI reply and a cipher string in one object; all three
 * start null, and the setters store the given references as they are, without checks.
 */
package com.belvirex.MYDeviceLinkCore.wifi.bean;

/**
 * 配网结果：目标 Wi-Fi、设备信息与加密方式，交给绑定页面
 */
public class AddDeviceBean {
    private WifiBean wifi;
    private SendData2DeviceBean sendto;
    private String cipher;

    public WifiBean getWifi() {
        return wifi;
    }

    public void setWifi(WifiBean wifi) {
        this.wifi = wifi;
    }

    public SendData2DeviceBean getSendto() {
        return sendto;
    }

    public void setSendto(SendData2DeviceBean sendto) {
        this.sendto = sendto;
    }

    public String getCipher() {
        return cipher;
    }

    public void setCipher(String cipher) {
        this.cipher = cipher;
    }
}
