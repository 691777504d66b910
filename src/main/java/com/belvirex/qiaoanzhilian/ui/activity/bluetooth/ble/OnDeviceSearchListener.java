/*
 * Results of a scan started with startDiscoveryDevice: one call per found device, plus separate
 * notices for the timeout and for a failed scan.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth.ble;

import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BLEDevice;

/**
 * BLEManager 搜索蓝牙设备的回调
 */
public interface OnDeviceSearchListener {
    void onDeviceFound(BLEDevice device);

    /**
     * 搜索时间到
     */
    void onDiscoveryOutTime();

    void onScanFailed();
}
