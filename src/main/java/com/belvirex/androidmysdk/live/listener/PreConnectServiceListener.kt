/*
 * Lambda-friendly callback without arguments, called when visible devices are awakened.
 */
package com.belvirex.androidmysdk.live.listener

/**
 * 预连接服务唤醒可见设备的回调
 */
fun interface PreConnectServiceListener {
    fun onAwakeVisibleDevices()
}
