/*
 * Callbacks for the two LocalConnectionPresenter checks, which are whether the phone's current
 * Wi-Fi supports local connection and what the device's local-mode features are. Each check ends
 * in exactly one of its callbacks.
 */
package com.belvirex.biz_dm.view;

import com.belvirex.androidmysdk.cgi.bean.LocalApResult;
import com.belvirex.biz_dm.bean.LocalModeFeaturesResult;

/**
 * 本地(离线)模式: 手机所连的是否是设备热点、设备的本地模式功能
 */
public interface LocalConnectionView {
    /**
     * 当前WiFi是支持本地连接的设备热点
     */
    void onSupportSuccess(LocalApResult result);

    /**
     * 当前WiFi是热点但不支持本地连接
     */
    void onNonSupport();

    /**
     * 连不上设备热点的服务(多半不是设备热点)
     *
     * @param flag 调用 onCheckWifiSupport 时传入的值, 原样带回
     */
    void onSupportFailed(boolean flag);

    /**
     * Called only when the reply parses and its result is "success" in any letter case.
     */
    void onGetLocalModeFeaturesSuccess(LocalModeFeaturesResult result);

    void onGetLocalModeFeaturesFail();
}
