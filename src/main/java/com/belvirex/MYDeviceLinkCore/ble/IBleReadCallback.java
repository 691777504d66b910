/*
 * Delivers the characteristic bytes that were read, or an error code and message.
 */
package com.belvirex.MYDeviceLinkCore.ble;

/**
 * BLE读特征值回调
 */
public interface IBleReadCallback {
    void onReadSuccess(byte[] data);

    void onReadFailure(int errorCode, String errorMessage);
}
