/*
 * Hooks for each step of an AP run: state and overall progress, hotspot connection, device UID
 * fetch, Wi-Fi hand-off, server access progress and binding, and overall failure with an int code.
 */
package com.belvirex.MYDeviceLinkCore.wifi.impl;

import com.belvirex.MYDeviceLinkCore.wifi.bean.AddDeviceBean;
import com.belvirex.MYDeviceLinkCore.wifi.bean.SendData2DeviceBean;
import com.belvirex.service.device.BoundInfo;

/**
 * AP 配网各步骤的回调
 */
public interface ProvisioningCallback {
    void onStateChanged(ProvisioningState state);

    /**
     * 总进度 0-100 及说明
     */
    void onProgressUpdate(int progress, String message);

    void onDeviceApConnected();

    void onDeviceApConnectFailed(String errorMessage);

    void onDeviceUidSuccess(SendData2DeviceBean deviceInfo);

    /**
     * @param willRetry 是否还会自动重试
     */
    void onDeviceUidFailed(String errorMessage, boolean willRetry);

    /**
     * Wi-Fi 已下发给设备，随后查询认证进度并绑定
     */
    void onProvisioningSuccess(AddDeviceBean addDeviceBean);

    /**
     * 服务器认证进度："0" 可绑定，"1" 认证未完成，"2" 认证完成未上线
     */
    void onAccessProgressUpdate(String progress, String message);

    void onQueryProgressFailed(String errorCode, String errorMessage);

    void onDeviceReadyForBinding(String tutkid, String id2Id);

    void onDeviceBindSuccess(BoundInfo boundInfo);

    /**
     * Bind and query failures carry string error codes, unlike the int code of
     * onProvisioningFailed.
     */
    void onDeviceBindFailed(String errorCode, String errorMessage);

    void onProvisioningFailed(int errorCode, String errorMessage);
}
