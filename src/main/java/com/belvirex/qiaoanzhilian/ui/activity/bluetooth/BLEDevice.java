/*
 * Holds one device found during discovery. The two-argument constructor sets the system Bluetooth
 * object and the signal strength, and setters fill in everything parsed afterwards. Those two
 * fields have no setters, so a device made with the empty constructor keeps a null BluetoothDevice
 * and an rssi of 0. CustomData is fixed once it is built.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth;

import android.bluetooth.BluetoothDevice;

/**
 * 扫描到的蓝牙设备: 系统设备对象、信号强度和广播里解析出的设备信息
 */
public class BLEDevice {
    /**
     * Null when the empty constructor was used; the list adapter then takes jlBlueName as the row
     * name.
     */
    private BluetoothDevice bluetoothDevice;
    /**
     * Signal strength as it was given at construction; nothing changes it afterwards.
     */
    private int rssi;
    private String deviceId;
    private int deviceStatus;
    private int deviceType;
    private int customizeType;
    /**
     * Used by the list adapter as the display name when the name from the system device or from
     * jlBlueName is null or empty.
     */
    private String tempName;
    /**
     * Null until setCustomData is called.
     */
    private CustomData customData;
    /**
     * 经典蓝牙广播(门锁)解析出的名称和MAC
     */
    private String jlBlueName;
    private String jlMac;
    /**
     * 发现途径: 0 蓝牙扫描, 1 局域网
     */
    private int bleOrLan;

    /**
     * Leaves bluetoothDevice null and rssi 0; every other field has to come through a setter.
     */
    public BLEDevice() {
    }

    public BLEDevice(BluetoothDevice bluetoothDevice, int rssi) {
        this.bluetoothDevice = bluetoothDevice;
        this.rssi = rssi;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public int getRssi() {
        return rssi;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public int getCustomizeType() {
        return customizeType;
    }

    public void setCustomizeType(int customizeType) {
        this.customizeType = customizeType;
    }

    public String getTempName() {
        return tempName;
    }

    public void setTempName(String tempName) {
        this.tempName = tempName;
    }

    public CustomData getCustomData() {
        return customData;
    }

    public void setCustomData(CustomData customData) {
        this.customData = customData;
    }

    public String getJlBlueName() {
        return jlBlueName;
    }

    public void setJlBlueName(String jlBlueName) {
        this.jlBlueName = jlBlueName;
    }

    public String getJlMac() {
        return jlMac;
    }

    public int getBleOrLan() {
        return bleOrLan;
    }

    public void setBleOrLan(int bleOrLan) {
        this.bleOrLan = bleOrLan;
    }

    public void setJlMac(String jlMac) {
        this.jlMac = jlMac;
    }

    /**
     * 广播自定义数据: 是否离线(1 离线可重新配网)、蓝牙名里的MAC段、设备WiFi MAC、外观id
     */
    public static class CustomData {
        /**
         * All four fields are final, so a CustomData never changes after its constructor runs.
         */
        private final int bleOffline;
        private final String bleMac;
        private final String deviceMac;
        private final String appearanceId;

        /**
         * This three-argument form leaves appearanceId null.
         */
        public CustomData(int bleOffline, String bleMac, String deviceMac) {
            this(bleOffline, bleMac, deviceMac, null);
        }

        public CustomData(int bleOffline, String bleMac, String deviceMac, String appearanceId) {
            this.bleOffline = bleOffline;
            this.bleMac = bleMac;
            this.deviceMac = deviceMac;
            this.appearanceId = appearanceId;
        }

        public int getBleOffline() {
            return bleOffline;
        }

        public String getBleMac() {
            return bleMac;
        }

        public String getDeviceMac() {
            return deviceMac;
        }

        public String getAppearanceId() {
            return appearanceId;
        }
    }
}
