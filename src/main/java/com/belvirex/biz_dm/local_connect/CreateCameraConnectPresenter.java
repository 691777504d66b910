/*
 * Contract for connecting to a device over its hotspot, and for unregistering that connection.
 */
package com.belvirex.biz_dm.local_connect;

/**
 * 在设备热点下直接连接设备（本地模式）
 */
public interface CreateCameraConnectPresenter {
    void onCreateCameraConnect(String wifiSSid, String deviceID, String password, boolean localMode, boolean needLocalLogin);

    void onUnRegisterConnect();
}
