/*
 * Wraps a scanned device from the FastBle library behind IBleDevice, passing identity and signal
 * data (MAC, name, key, RSSI, scan record) through to the wrapped object. Device id, status and
 * type are kept only in this wrapper. Every pass-through getter and setter allows a null wrapped
 * device: getters then return null, 0 or an empty key, and setters do nothing.
 */
package com.belvirex.MYDeviceLinkCore.ble.impl;

import android.bluetooth.BluetoothDevice;

import com.clj.fastble.data.BleDevice;
import com.belvirex.MYDeviceLinkCore.ble.IBleDevice;

public class FastBleDevice implements IBleDevice {

    private final BleDevice mBleDevice;
    /**
     * Status and type start at -1 and keep that value until their setters are called.
     */
    private int mDeviceStatus = -1;
    private int mDeviceType = -1;
    private String mDeviceId;

    public FastBleDevice(BleDevice bleDevice) {
        mBleDevice = bleDevice;
    }


    public BleDevice getBleDevice() {
        return mBleDevice;
    }

    @Override
    public BluetoothDevice getBluetoothDevice() {
        return mBleDevice != null ? mBleDevice.getDevice() : null;
    }

    @Override
    public String getDeviceId() {
        return this.mDeviceId;
    }

    @Override
    public int getDeviceStatus() {
        return this.mDeviceStatus;
    }

    @Override
    public int getDeviceType() {
        return this.mDeviceType;
    }

    @Override
    public String getKey() {
        // Unlike the other getters, a missing device gives an empty string rather than null, so
        // callers can use the key without a null check.
        return mBleDevice != null ? mBleDevice.getKey() : "";
    }

    @Override
    public String getMac() {
        return mBleDevice != null ? mBleDevice.getMac() : null;
    }

    @Override
    public String getName() {
        return mBleDevice != null ? mBleDevice.getName() : null;
    }

    @Override
    public int getRssi() {
        return mBleDevice != null ? mBleDevice.getRssi() : 0;
    }

    @Override
    public byte[] getScanRecord() {
        return mBleDevice != null ? mBleDevice.getScanRecord() : null;
    }

    @Override
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @Override
    public void setDeviceStatus(int status) {
        this.mDeviceStatus = status;
    }

    @Override
    public void setDeviceType(int deviceType) {
        this.mDeviceType = deviceType;
    }

    @Override
    public void setRssi(int rssi) {
        // With no wrapped device the new RSSI is dropped, so getRssi keeps returning 0.
        if (mBleDevice != null){
            mBleDevice.setRssi(rssi);
        }
    }

    @Override
    public void setScanRecord(byte[] scanRecord) {
        if (mBleDevice != null){
            mBleDevice.setScanRecord(scanRecord);
        }
    }
}
