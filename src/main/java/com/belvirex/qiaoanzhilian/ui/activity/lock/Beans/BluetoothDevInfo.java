/*
 * Holds a scanned device with its lock flag and name. Equality and hash use only the device's
 * address, so two scans of the same device compare equal whatever their name or flag. A hash set
 * therefore keeps just the first of them.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.Beans;

import android.bluetooth.BluetoothDevice;

import java.util.Objects;

/**
 * 搜索到的蓝牙设备: 设备本身、是否门锁（由蓝牙名判断）和蓝牙名。同一地址的设备只记一次。
 */
public class BluetoothDevInfo {
    private final BluetoothDevice bluetoothDevice;
    private final boolean isLock;
    private final String name;

    public BluetoothDevInfo(BluetoothDevice bluetoothDevice, boolean isLock, String name) {
        this.bluetoothDevice = bluetoothDevice;
        this.isLock = isLock;
        this.name = name;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public boolean isLock() {
        return isLock;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BluetoothDevInfo)) return false;
        BluetoothDevInfo that = (BluetoothDevInfo) o;
        return Objects.equals(address(), that.address());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(address());
    }

    /**
     * A null device gives a null address, so all entries without a device are equal to one
     * another.
     */
    private String address() {
        return bluetoothDevice == null ? null : bluetoothDevice.getAddress();
    }
}
