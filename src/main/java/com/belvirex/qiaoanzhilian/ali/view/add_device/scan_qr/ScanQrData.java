/*
 * A plain holder with one getter and one setter per field. It implements Serializable so it can be
 * put into an Intent or Bundle as a single extra. Nothing is parsed or checked here: the code that
 * parses the QR code fills the fields, and every string stays null until it is set.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr;

import java.io.Serializable;

/**
 * 扫描设备二维码("1#设备id&模块&模式&MAC")解析出的数据, 在添加设备的各页面之间传递
 */
public class ScanQrData implements Serializable {
    private String deviceId;
    /**
     * 设备热点名
     */
    private String deviceWifiName;
    /**
     * 设备蓝牙名
     */
    private String deviceBleName;
    /**
     * 通信类型: "0" 热点, "1" 蓝牙, "2" 热点+蓝牙
     */
    private String index2_communication;
    /**
     * 功能位
     */
    private String index2_function;
    /**
     * 设备已在线(有线/局域网添加)
     */
    private boolean lan;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceWifiName() {
        return deviceWifiName;
    }

    public void setDeviceWifiName(String deviceWifiName) {
        this.deviceWifiName = deviceWifiName;
    }

    public String getDeviceBleName() {
        return deviceBleName;
    }

    public void setDeviceBleName(String deviceBleName) {
        this.deviceBleName = deviceBleName;
    }

    public String getIndex2_communication() {
        return index2_communication;
    }

    /**
     * The value is stored as given; values other than "0", "1" and "2" are not rejected.
     */
    public void setIndex2_communication(String index2_communication) {
        this.index2_communication = index2_communication;
    }

    public String getIndex2_function() {
        return index2_function;
    }

    public void setIndex2_function(String index2_function) {
        this.index2_function = index2_function;
    }

    /**
     * False until setLan(true) is called.
     */
    public boolean isLan() {
        return lan;
    }

    public void setLan(boolean lan) {
        this.lan = lan;
    }
}
