/*
 * Delivers the signal strength with a status, or an error code and message.
 */
package com.belvirex.MYDeviceLinkCore.ble;

/**
 * 信号强度读取回调
 */
public interface IBleRssiCallback {
    void onRssiRead(int rssi, int status);

    void onRssiReadFailed(int errorCode, String errorMessage);
}
