package com.belvirex.MYDeviceLinkCore.permission;

import android.Manifest;

/**
 * 蓝牙扫描所需的运行时权限
 */
public class PermissionConstant {

    /**
     * Android 12 以下：BLE 扫描需要定位权限
     */
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * Android 12 起：附近设备权限
     */
    public static final String[] ANDROID_12_BLE_PERMISSIONS = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT
    };
}
