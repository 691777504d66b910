/*
 * Reports whether notifications were enabled, and delivers each changed characteristic value as
 * bytes.
 */
package com.belvirex.MYDeviceLinkCore.ble;

/**
 * BLE通知回调
 */
public interface IBleNotifyCallback {
    void onNotifyEnabled();

    void onNotifyEnableFailed(int errorCode, String errorMessage);

    void onCharacteristicChanged(byte[] data);
}
