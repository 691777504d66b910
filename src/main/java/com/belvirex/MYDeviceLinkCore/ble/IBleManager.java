/*
 * Contract for a BLE backend: setup and teardown, adapter control, scanning, connecting, and
 * per-characteristic read, write, notify and indicate, plus RSSI and MTU. Devices are passed as
 * IBleDevice, or as a MAC string in two overloads, and services and characteristics as UUID
 * strings. The void operations can report outcomes only through the callback objects passed in.
 */
package com.belvirex.MYDeviceLinkCore.ble;

import android.bluetooth.BluetoothGatt;

import java.util.List;
import java.util.UUID;

/**
 * BLE管理：扫描、连接、读写、通知
 */
public interface IBleManager {
    boolean initialize(android.app.Application application);

    void cleanup();

    void clearCharacterCallbacks(IBleDevice device);

    void closeBluetooth();

    /**
     * Returns the platform BluetoothGatt for this attempt; timeoutMillis is a long here, while the
     * operation timeout is an int.
     */
    BluetoothGatt connect(IBleDevice device, IBleConnectCallback callback, long timeoutMillis);

    /**
     * Disabling returns a boolean at once, whereas enabling reports through a callback.
     */
    boolean disableIndicate(IBleDevice device, String serviceUuid, String characteristicUuid);

    boolean disableNotify(IBleDevice device, String serviceUuid, String characteristicUuid);

    void disconnect(IBleDevice device);

    void disconnectAll();

    void enableIndicate(IBleDevice device, String serviceUuid, String characteristicUuid, IBleIndicateCallback callback);

    void enableNotify(IBleDevice device, String serviceUuid, String characteristicUuid, IBleNotifyCallback callback);

    /**
     * An overload that also names the service and the receive and transmit characteristics up
     * front.
     */
    BluetoothGatt connect(IBleDevice device, String serviceUuid, String rxUuid, String txUuid, IBleConnectCallback callback, long timeoutMillis);

    int getConnectState(IBleDevice device);

    List<IBleDevice> getConnectedDevices();

    int getMaxConnectCount();

    int getOperateTimeout();

    int getSplitWriteSize();

    boolean isBluetoothEnabled();

    boolean isConnected(IBleDevice device);

    boolean isScanning();

    boolean isSupportBle();

    void openBluetooth(android.content.Context context, boolean setNameAndScanMode);

    void read(IBleDevice device, String serviceUuid, String characteristicUuid, IBleReadCallback callback);

    void readRssi(IBleDevice device, IBleRssiCallback callback);

    void removeConnectCallback(IBleDevice device);

    void removeNotifyCallback(IBleDevice device, String characteristicUuid);

    void removeReadCallback(IBleDevice device, String characteristicUuid);

    void removeWriteCallback(IBleDevice device, String characteristicUuid);

    void setMaxConnectCount(int count);

    void setMtu(IBleDevice device, int mtu, IBleMtuCallback callback);

    void setOperateTimeout(int timeoutMillis);

    void setReconnectConfig(int maxReconnectCount, long reconnectInterval);

    void setSplitWriteSize(int size);

    void startScan(IBleScanCallback callback);

    void stopScan();

    void write(IBleDevice device, String serviceUuid, String characteristicUuid, byte[] data, IBleWriteCallback callback);

    void startScan(IBleScanCallback callback, long scanTimeoutMillis);

    void write(IBleDevice device, String serviceUuid, String characteristicUuid, byte[] data, boolean autoSplit, IBleWriteCallback callback);

    /**
     * Takes the payload as a hex string instead of bytes.
     */
    void write(IBleDevice device, String serviceUuid, String characteristicUuid, String hexData, IBleWriteCallback callback);

    boolean isConnected(String mac);

    BluetoothGatt connect(String mac, IBleConnectCallback callback, long timeoutMillis);

    /**
     * This is the only method here that takes java.util.UUID objects; everywhere else, UUIDs are
     * passed as strings.
     */
    void startScan(IBleScanCallback callback, long scanTimeMillis, UUID[] serviceUuids, String[] deviceNames, String deviceMac, boolean fuzzyMatch);
}
