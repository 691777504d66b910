/*
 * Reports the MTU that took effect, or an error code and message.
 */
package com.belvirex.MYDeviceLinkCore.ble;

/**
 * MTU设置回调
 */
public interface IBleMtuCallback {
    void onMtuChanged(int mtu);

    void onMtuSetFailed(int errorCode, String errorMessage);
}
