/*
 * Overrides only hotspotName, so every other step of connecting to the device's hotspot runs in
 * ManuallyConnectApHotspotActivity.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.scan_qr;

import android.text.TextUtils;

import com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network.ManuallyConnectApHotspotActivity;

/**
 * 扫码添加时连接设备热点: 二维码里已有设备热点名, 其余同手动连接热点
 */
public class ScanConnectDeviceHotspotActivity extends ManuallyConnectApHotspotActivity {

    @Override
    protected String hotspotName() {
        // With no scan data, or an empty hotspot name in it, the parent's hotspot name is used.
        if (scanQrData != null && !TextUtils.isEmpty(scanQrData.getDeviceWifiName())) {
            return scanQrData.getDeviceWifiName();
        }
        return super.hotspotName();
    }
}
