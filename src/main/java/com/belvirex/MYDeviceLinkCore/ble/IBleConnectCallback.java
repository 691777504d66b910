/*
 * Connection hooks for one BLE device: an attempt under way, failure with a code and message, link
 * up, services discovered, and disconnect with an isActiveDisconnect flag.
 */
package com.belvirex.MYDeviceLinkCore.ble;

import android.bluetooth.BluetoothGatt;

/**
 * BLE连接回调
 */
public interface IBleConnectCallback {
    void onConnecting();

    void onConnectFailure(IBleDevice device, int errorCode, String errorMessage);

    void onConnectSuccess(IBleDevice device, BluetoothGatt gatt, int status);

    /**
     * 服务发现成功，可开始读写
     */
    void onServiceDiscoverySucceed(IBleDevice device, BluetoothGatt gatt, int status);

    void onDisconnected(IBleDevice device, BluetoothGatt gatt, int status, boolean isActiveDisconnect);
}
