/*
 * Contract for setting a device's local connection password by device id.
 */
package com.belvirex.biz_dm.local_connect;

/**
 * 本地(离线)模式: 设置设备连接密码
 */
public interface LocalAPSetPasswordPresenter {
    void onSetPassword(String deviceId, String password);
}
