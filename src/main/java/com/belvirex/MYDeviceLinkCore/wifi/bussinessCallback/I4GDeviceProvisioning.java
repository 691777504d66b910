/*
 * Three calls drive a 4G provisioning run: start it with a uid and password config and a callback,
 * cancel it, and read the current ProvisioningState from the impl package.
 */
package com.belvirex.MYDeviceLinkCore.wifi.bussinessCallback;

import com.belvirex.MYDeviceLinkCore.wifi.impl.Device4GProvisioningCallback;
import com.belvirex.MYDeviceLinkCore.wifi.impl.Device4GProvisioningConfig;
import com.belvirex.MYDeviceLinkCore.wifi.impl.ProvisioningState;

/**
 * 4G 设备配网：设备自行联网，App 查询认证进度后绑定
 */
public interface I4GDeviceProvisioning {
    void start4GProvisioning(Device4GProvisioningConfig config, Device4GProvisioningCallback callback);

    void cancelProvisioning();

    ProvisioningState getProvisioningState();
}
