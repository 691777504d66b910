/*
 * Declares the pre-connect operations, addressed by device uid or by MYCamera, plus a listener for
 * the periodic wake-up of visible devices.
 */
package com.belvirex.androidmysdk.live.iface;

import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.androidmysdk.live.listener.PreConnectServiceListener;

/**
 * 预建连: 在后台为可见设备提前建立 P2P 会话
 */
public interface MYPreConnectInterface {
    /**
     * 为设备预建连
     */
    void preConnect(String uid);

    /**
     * 检查后为设备预建连(有频率限制)
     */
    void checkAndPreConn(String uid);

    /**
     * 开始周期性唤醒可见设备
     */
    void startWakeUpVisibleDevices();

    /**
     * 停止唤醒可见设备
     */
    void cancelWakeUpVisibleDevices();

    /**
     * Listener for the wake-up cycle begun by startWakeUpVisibleDevices.
     */
    void setAwakeVisibleDevicesListener(PreConnectServiceListener listener);

    void startPreConnect(MYCamera camera);
}
