package com.belvirex.basic.permission;

import android.Manifest;

/**
 * The permission groups the app asks for together.
 */
public class PermissionConstant {

    public static final String[] CAMERA_PERMISSIONS = {Manifest.permission.CAMERA};

    public static final String[] RECORD_AUDIO_PERMISSIONS = {Manifest.permission.RECORD_AUDIO};

    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};

    /**
     * Wi-Fi provisioning reads the scan results, which needs the location permissions.
     */
    public static final String[] CONFIG_NETWORK_PERMISSIONS = LOCATION_PERMISSIONS;

    public static final String[] EXTERNAL_STORAGE_PERMISSIONS = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static final String[] READ_CONTACTS_PERMISSIONS = {Manifest.permission.READ_CONTACTS};

    public static final String[] INSTALL_PERMISSIONS = {Manifest.permission.REQUEST_INSTALL_PACKAGES};

    /**
     * Android 12 (S) and later: nearby-device permissions for scanning and connecting over BLE.
     */
    public static final String[] ANDROID_12_BLE_PERMISSIONS = {
            Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT};
}
