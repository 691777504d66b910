/*
 * Entry point for app-wide subscriptions. getCameraOnlineStatus forwards the listener to
 * GetCameraOnlineStatusBus and returns the function that bus hands back, which the doc comment
 * describes as the way to unsubscribe.
 */
package com.belvirex.androidmysdk.setting.globalListener

import com.belvirex.androidmysdk.setting.globalListener.bean.CameraOnlineStatusResp

/**
 * 全局消息的订阅入口
 */
object GlobalListenerHelper {

    /**
     * 订阅设备在线状态, 返回取消订阅的函数
     */
    fun getCameraOnlineStatus(listener: (CameraOnlineStatusResp) -> Unit): () -> Unit {
        return GetCameraOnlineStatusBus.subscribe(listener)
    }
}
