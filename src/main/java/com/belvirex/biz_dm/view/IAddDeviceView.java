/*
 * Callbacks for AP setup reading the device uid from its hotspot, with success, error or failure.
 */
package com.belvirex.biz_dm.view;

import com.belvirex.androidmysdk.cgi.bean.DevicePlatformInfo;

/**
 * AP配网: 从设备热点获取设备uid的结果
 */
public interface IAddDeviceView {
    void getDeviceUidSuccess(DevicePlatformInfo devicePlatformInfo);

    void getDeviceUidError();

    /**
     * @param isApWifi 是否走阿里绑定
     */
    void getDeviceUidFailure(boolean isApWifi);
}
