/*
 * One scanned BLE device wrapped around the platform BluetoothDevice: name, MAC and key getters
 * sit beside an id, status, type, signal strength and raw scan record that setters can change.
 */
package com.belvirex.MYDeviceLinkCore.ble;

import android.bluetooth.BluetoothDevice;

/**
 * 一个扫描到的BLE设备（与具体蓝牙库无关）
 */
public interface IBleDevice {
    BluetoothDevice getBluetoothDevice();

    String getDeviceId();

    int getDeviceStatus();

    int getDeviceType();

    /**
     * 设备唯一键（名称 + MAC）
     */
    String getKey();

    String getMac();

    String getName();

    int getRssi();

    byte[] getScanRecord();

    void setDeviceId(String deviceId);

    void setDeviceStatus(int status);

    void setDeviceType(int deviceType);

    void setRssi(int rssi);

    void setScanRecord(byte[] scanRecord);
}
