/*
 * Hooks for one scan: whether it started, each device found, and the final list.
 */
package com.belvirex.MYDeviceLinkCore.ble;

import java.util.List;

/**
 * BLE扫描回调
 */
public interface IBleScanCallback {
    void onScanStarted(boolean success);

    void onDeviceFound(IBleDevice device);

    void onScanFinished(List<IBleDevice> devices);
}
