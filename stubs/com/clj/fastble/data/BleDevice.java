// Stand-in for FastBle (com.clj.fastble, not served): a scanned BLE peripheral, as the callers use it.
package com.clj.fastble.data;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanRecord;

public class BleDevice {
    private final BluetoothDevice mDevice;
    private int mRssi;
    private byte[] mScanRecord;
    private long mTimestampNanos;

    public BleDevice(BluetoothDevice device) {
        this.mDevice = device;
    }

    public BleDevice(BluetoothDevice device, int rssi, byte[] scanRecord, long timestampNanos) {
        this.mDevice = device;
        this.mRssi = rssi;
        this.mScanRecord = scanRecord;
        this.mTimestampNanos = timestampNanos;
    }

    public BluetoothDevice getDevice() {
        return mDevice;
    }

    /**
     * The device's name, or the one it advertises when the system has none cached for it yet.
     */
    public String getName() {
        String name = mDevice != null ? mDevice.getName() : null;
        if (name == null && mScanRecord != null) {
            ScanRecord record = ScanRecord.parseFromBytes(mScanRecord);
            name = record != null ? record.getDeviceName() : null;
        }
        return name;
    }

    public String getMac() {
        return mDevice != null ? mDevice.getAddress() : null;
    }

    /**
     * Name and MAC together, so two devices with the same name stay apart.
     */
    public String getKey() {
        return mDevice != null ? mDevice.getName() + mDevice.getAddress() : "";
    }

    public int getRssi() {
        return mRssi;
    }

    public void setRssi(int rssi) {
        this.mRssi = rssi;
    }

    public byte[] getScanRecord() {
        return mScanRecord;
    }

    public void setScanRecord(byte[] scanRecord) {
        this.mScanRecord = scanRecord;
    }

    public long getTimestampNanos() {
        return mTimestampNanos;
    }
}
