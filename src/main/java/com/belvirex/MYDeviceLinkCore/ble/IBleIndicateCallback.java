/*
 * The same three hooks as IBleNotifyCallback, for indications instead of notifications.
 */
package com.belvirex.MYDeviceLinkCore.ble;

/**
 * BLE指示回调
 */
public interface IBleIndicateCallback {
    void onIndicateEnabled();

    void onIndicateEnableFailed(int errorCode, String errorMessage);

    void onCharacteristicChanged(byte[] data);
}
