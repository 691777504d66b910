package com.belvirex.common.callback;

/**
 * Told when a cloud package was bound to (or unbound from) a device from the cloud device list.
 */
public interface OnCloudBindForDeviceList {
    void onSuccess(String deviceId, boolean bound);
}
