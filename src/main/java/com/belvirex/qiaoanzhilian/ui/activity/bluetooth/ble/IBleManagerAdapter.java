/*
 * Bluetooth operations that pages call, implemented by BleManagerAdapter. They cover adapter
 * setup, scanning with name filters, GATT connection, disconnection and writes.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;

import java.util.List;

/**
 * 页面使用的蓝牙操作 (摄像头配网与门锁共用一条连接)
 */
public interface IBleManagerAdapter {
    boolean initBle(Context context);

    boolean isEnable();

    void openBluetooth(Context context, boolean bttative);

    void setBleAddress(String bleAddress);

    void setOnBleConnectListener(OnBleConnectListener onBleConnectListener);

    /**
     * 只关心这些名字前缀的设备
     */
    void setDeviceNameFilters(List<String> deviceNamePrefixes);

    void startDiscoveryDevice(OnDeviceSearchListener onDeviceSearchListener, long outTime);

    void stopDiscoveryDevice();

    BluetoothGatt connectBleDevice(Context context, BluetoothDevice bluetoothDevice, long outTime,
                                   String serviceUUID, String readUUID, String writeUUID, OnBleConnectListener onBleConnectListener);

    void disConnectDevice();

    void disConnectLock();

    void disConnectLockClose();

    void setConnected(boolean connected);

    /**
     * The boolean from these send methods is what BleFirmwareUpdate.sendPack passes straight back
     * as its own success flag.
     */
    boolean sendMessage(String valueStr);

    boolean lockSendMessage(String valueStr);

    boolean lockSendMessage(String valueStr, boolean noResponse);

    boolean lockSendMessage(byte[] data);

    /**
     * The noResponse variants let the caller choose the write mode; BleFirmwareUpdate sends its
     * packets with the byte[] form and true.
     */
    boolean lockSendMessage(byte[] data, boolean noResponse);

    void removeCallbacksAndMessages();
}
