/*
 * Forwards every IBleManagerAdapter call to the BLEManager singleton and keeps no state of its
 * own, so several adapter instances all drive the same connection. Only setDeviceNameFilters
 * changes its argument on the way; every other method passes its arguments through and returns
 * BLEManager's result unchanged.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.text.TextUtils;

import java.util.List;

/**
 * IBleManagerAdapter 的实现: 交给单例 BLEManager 去做
 */
public class BleManagerAdapter implements IBleManagerAdapter {
    /**
     * Fetched once when the adapter is created; every instance holds the same singleton.
     */
    private final BLEManager bleManager = BLEManager.getInstance();

    @Override
    public boolean initBle(Context context) {
        return bleManager.initBle(context);
    }

    @Override
    public boolean isEnable() {
        return bleManager.isEnable();
    }

    @Override
    public void openBluetooth(Context context, boolean bttative) {
        bleManager.openBluetooth(context, bttative);
    }

    @Override
    public void setBleAddress(String bleAddress) {
        bleManager.setBleAddress(bleAddress);
    }

    @Override
    public void setOnBleConnectListener(OnBleConnectListener onBleConnectListener) {
        bleManager.setOnBleConnectListener(onBleConnectListener);
    }

    @Override
    public void setDeviceNameFilters(List<String> deviceNamePrefixes) {
        // BLEManager's filter setter takes one string, so the prefix list is joined with commas:
        // ["AB", "CD"] becomes "AB,CD".
        bleManager.setDeviceNameFilter(TextUtils.join(",", deviceNamePrefixes));
    }

    @Override
    public void startDiscoveryDevice(OnDeviceSearchListener onDeviceSearchListener, long outTime) {
        bleManager.startDiscoveryDevice(onDeviceSearchListener, outTime);
    }

    @Override
    public void stopDiscoveryDevice() {
        bleManager.stopDiscoveryDevice();
    }

    @Override
    public BluetoothGatt connectBleDevice(Context context, BluetoothDevice bluetoothDevice, long outTime,
                                          String serviceUUID, String readUUID, String writeUUID, OnBleConnectListener onBleConnectListener) {
        // The UUID strings and the listener go through untouched, and BLEManager's BluetoothGatt
        // is returned as it is.
        return bleManager.connectBleDevice(context, bluetoothDevice, outTime, serviceUUID, readUUID, writeUUID, onBleConnectListener);
    }

    @Override
    public void disConnectDevice() {
        bleManager.disConnectDevice();
    }

    @Override
    public void disConnectLock() {
        bleManager.disConnectLock();
    }

    @Override
    public void disConnectLockClose() {
        bleManager.disConnectLockClose();
    }

    @Override
    public void setConnected(boolean connected) {
        bleManager.setConnected(connected);
    }

    @Override
    public boolean sendMessage(String valueStr) {
        return bleManager.sendMessage(valueStr);
    }

    @Override
    public boolean lockSendMessage(String valueStr) {
        return bleManager.lockSendMessage(valueStr);
    }

    @Override
    public boolean lockSendMessage(String valueStr, boolean noResponse) {
        return bleManager.lockSendMessage(valueStr, noResponse);
    }

    @Override
    public boolean lockSendMessage(byte[] data) {
        return bleManager.lockSendMessage(data);
    }

    @Override
    public boolean lockSendMessage(byte[] data, boolean noResponse) {
        // This is the overload BleFirmwareUpdate uses for firmware packets, with noResponse true.
        return bleManager.lockSendMessage(data, noResponse);
    }

    @Override
    public void removeCallbacksAndMessages() {
        bleManager.removeCallbacksAndMessages();
    }
}
