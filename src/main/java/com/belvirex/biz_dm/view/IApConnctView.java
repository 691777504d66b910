/*
 * Callback that moves on to connecting the device.
 */
package com.belvirex.biz_dm.view;

/**
 * 选好路由器WiFi后去连接设备
 */
public interface IApConnctView {
    void toConnectCamera();
}
