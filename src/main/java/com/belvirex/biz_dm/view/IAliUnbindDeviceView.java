package com.belvirex.biz_dm.view;

/**
 * Result of unbinding an Aliyun-platform device.
 */
public interface IAliUnbindDeviceView {

    void aliUnbindDeviceSuccess(String deviceId);

    void aliUnbindDeviceFail();
}
