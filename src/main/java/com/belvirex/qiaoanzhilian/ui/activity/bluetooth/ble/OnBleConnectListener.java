/*
 * Callback set for one BLE connection: connection lifecycle, service discovery, incoming data,
 * write results, RSSI reads and MTU negotiation. It is registered through
 * IBleManagerAdapter.setOnBleConnectListener or passed to connectBleDevice.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * BLEManager 的连接、收发和MTU回调
 */
public interface OnBleConnectListener {
    void onConnecting(BluetoothGatt gatt, BluetoothDevice device);

    void onConnectSuccess(BluetoothGatt gatt, BluetoothDevice device, int status);

    void onConnectFailure(BluetoothGatt gatt, BluetoothDevice device, String desc, int status);

    void onDisConnecting(BluetoothGatt gatt, BluetoothDevice device);

    void onDisConnectSuccess(BluetoothGatt gatt, BluetoothDevice device, int status);

    void onServiceDiscoverySucceed(BluetoothGatt gatt, BluetoothDevice device, int status);

    void onServiceDiscoveryFailed(BluetoothGatt gatt, BluetoothDevice device, String desc);

    /**
     * msg holds the received bytes, next to the characteristic they came from.
     */
    void onReceiveMessage(BluetoothGatt gatt, BluetoothDevice device, BluetoothGattCharacteristic characteristic, byte[] msg);

    void onReceiveError(String desc);

    void onWriteSuccess(BluetoothGatt gatt, BluetoothDevice device, byte[] msg);

    /**
     * A write failure carries the bytes that were being written and a text description.
     */
    void onWriteFailure(BluetoothGatt gatt, BluetoothDevice device, byte[] msg, String desc);

    void onReadRssi(BluetoothGatt gatt, int rssi, int status);

    void onMTUSetSuccess(String desc, int mtu);

    void onMTUSetFailure(String desc);
}
