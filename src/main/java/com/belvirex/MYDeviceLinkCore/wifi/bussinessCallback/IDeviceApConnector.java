/*
 * Contract for joining and leaving a device hotspot: connect once, or with retries by SSID or by
 * ScanResult, disconnect, check the current link, and tell the connector whether the screen is
 * resumed. Results arrive through the nested callbacks.
 */
package com.belvirex.MYDeviceLinkCore.wifi.bussinessCallback;

import android.net.wifi.ScanResult;

import com.belvirex.sdk.logger.LogUtils;

/**
 * 连接设备热点（AP）
 */
public interface IDeviceApConnector {

    void connectToDeviceAp(String apSsid, DeviceApConnectCallback callback);

    /**
     * 失败后按间隔重试，最多 maxRetryCount 次
     */
    void connectToDeviceApWithRetry(String apSsid, int maxRetryCount, DeviceApConnectCallback callback);

    void connectToDeviceApWithRetry(ScanResult scanResult, int maxRetryCount, DeviceApConnectCallback callback);

    void disconnectDeviceAp(DisconnectCallback callback);

    boolean isConnectedToDeviceAp(String apSsid);

    /**
     * 页面是否在前台；后台时不发起系统连接
     */
    void setActivityResumed(boolean resumed);

    interface DeviceApConnectCallback {
        void onConnectSuccess();

        void onConnectFailed(int errorCode, String errorMessage);

        void onConnectTimeout();

        /**
         * 重试进度：第 retryCount 次 / 共 maxRetryCount 次，剩余毫秒数
         */
        default void onRetryStateChanged(int retryCount, int maxRetryCount, long remainingMillis) {
            // The default only logs, for example "retry 2/5 in 3000ms" under tag
            // DeviceApConnector; implementers that need these values must override it.
            LogUtils.i("DeviceApConnector", "retry " + retryCount + "/" + maxRetryCount + " in " + remainingMillis + "ms");
        }

        /**
         * 页面在后台，系统不允许发起连接：需要用户手动连接设备热点
         */
        void onNeedManualConnect();
    }

    interface DisconnectCallback {
        void onDisconnectSuccess();

        void onDisconnectFailed(String errorMessage);
    }
}
