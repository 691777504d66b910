/*
 * Three calls drive one AP provisioning run: start it with a ProvisioningConfig and a
 * ProvisioningCallback, cancel it, and read the current ProvisioningState.
 */
package com.belvirex.MYDeviceLinkCore.wifi.bussinessCallback;

import com.belvirex.MYDeviceLinkCore.wifi.impl.ProvisioningCallback;
import com.belvirex.MYDeviceLinkCore.wifi.impl.ProvisioningConfig;
import com.belvirex.MYDeviceLinkCore.wifi.impl.ProvisioningState;

/**
 * AP 配网：连接设备热点、取设备信息、下发 Wi-Fi、查询进度、绑定
 */
public interface IDeviceProvisioning {
    void startProvisioning(ProvisioningConfig config, ProvisioningCallback callback);

    void cancelProvisioning();

    ProvisioningState getProvisioningState();
}
