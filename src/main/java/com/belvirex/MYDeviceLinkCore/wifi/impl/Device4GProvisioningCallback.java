/*
 * Hooks for a 4G run, without the hotspot and device-UID hooks of ProvisioningCallback: state,
 * progress as an int, access progress as a string, query and bind failures with string codes, and
 * overall failure with an int code.
 */
package com.belvirex.MYDeviceLinkCore.wifi.impl;

import com.belvirex.service.device.BoundInfo;

/**
 * 4G 配网回调：查询认证进度后绑定
 */
public interface Device4GProvisioningCallback {
    void onStateChanged(ProvisioningState state);

    void onProgressUpdate(int progress, String message);

    void onAccessProgressUpdate(String progress, String message);

    void onQueryProgressFailed(String errorCode, String errorMessage);

    void onDeviceReadyForBinding(String tutkid, String id2Id);

    void onDeviceBindSuccess(BoundInfo boundInfo);

    void onDeviceBindFailed(String errorCode, String errorMessage);

    void onProvisioningFailed(int errorCode, String errorMessage);
}
