/*
 * Declares BLE Wi-Fi provisioning: startProvisioning takes a fixed Wi-Fi config and a callback,
 * the caller passes each received packet to handleBleData, and progress can be read from
 * getProvisioningState or from the callback. cancelProvisioning and cleanup are separate calls.
 */
package com.belvirex.MYDeviceLinkCore.ble.bussinessCallback;

import com.belvirex.MYDeviceLinkCore.ble.bean.SendBleDeviceBean;
import com.belvirex.MYDeviceLinkCore.ble.bean.SendGetNetWorkBean;
import com.belvirex.service.device.BoundInfo;

/**
 * 蓝牙配网：经 BLE 把 Wi-Fi 下发给设备，再查询认证进度并绑定
 */
public interface IBleProvisioning {

    void startProvisioning(BleProvisioningConfig config, ProvisioningCallback callback);

    void cancelProvisioning();

    ProvisioningState getProvisioningState();

    /**
     * 设备经通知特征回传的数据（可能分多包）
     */
    void handleBleData(byte[] data);

    void cleanup();

    /**
     * Ordinals follow this declaration order, so code that stores or compares ordinals breaks if
     * the entries are reordered.
     */
    enum ProvisioningState {
        IDLE,
        SENDING_WIFI_CONFIG,
        WAITING_DEVICE_RESPONSE,
        QUERYING_PROGRESS,
        BINDING_DEVICE,
        SUCCESS,
        FAILED,
        CANCELLED
    }

    /**
     * 要下发给设备的 Wi-Fi；wifiType 为空时按 "1" 发送
     */
    class BleProvisioningConfig {
        /**
         * All three fields are final and have no setters, so a config cannot change once built;
         * the constructor accepts nulls without checking.
         */
        private final String wifiSsid;
        private final String wifiPassword;
        private final String wifiType;

        public BleProvisioningConfig(String wifiSsid, String wifiPassword, String wifiType) {
            this.wifiSsid = wifiSsid;
            this.wifiPassword = wifiPassword;
            this.wifiType = wifiType;
        }

        public String getWifiSsid() {
            return wifiSsid;
        }

        public String getWifiPassword() {
            return wifiPassword;
        }

        public String getWifiType() {
            return wifiType;
        }
    }

    interface ProvisioningCallback {
        void onStateChanged(ProvisioningState state);

        void onWifiConfigSent();

        void onWifiConfigSendFailed(String errorMessage);

        /**
         * 设备回复的 tutkid / id2_id 等信息
         */
        void onDeviceInfoReceived(SendBleDeviceBean deviceInfo);

        void onNetworkStatusReceived(SendGetNetWorkBean networkStatus);

        void onProgressUpdate(String progress, String message);

        void onDeviceReadyForBinding(String tutkid, String id2Id);

        void onDeviceBindSuccess(BoundInfo boundInfo);

        void onDeviceBindFailed(String errorCode, String errorMessage);

        void onProvisioningSuccess();

        /**
         * Error codes differ in type: bind failures carry a String code, while overall failure
         * carries an int.
         */
        void onProvisioningFailed(int errorCode, String errorMessage);
    }
}
