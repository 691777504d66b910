/*
 * Success carries the packet position, current of total, and the bytes just sent.
 */
package com.belvirex.MYDeviceLinkCore.ble;

/**
 * BLE写特征值回调（分包写入时每包回调一次）
 */
public interface IBleWriteCallback {
    void onWriteSuccess(int current, int total, byte[] justWrite);

    void onWriteFailure(int errorCode, String errorMessage);
}
