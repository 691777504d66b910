/*
 * Mutable holder for a device's connection type, IP and MAC; values pass in through either
 * constructor or the setters and come back unchanged, with no checks.
 */
package com.belvirex.androidmysdk.setting.bean;

/**
 * p2p获取的设备网络信息
 */
public class NetworkInfo {

    /**
     * 连接方式(0:网线, 1:WiFi)
     */
    private int connectType;

    private String ip;

    private String mac;

    /**
     * Leaves connectType at 0, read as wired, and ip and mac null.
     */
    public NetworkInfo() {
    }

    public NetworkInfo(int connectType, String ip, String mac) {
        this.connectType = connectType;
        this.ip = ip;
        this.mac = mac;
    }

    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}
