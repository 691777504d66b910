/*
 * Receives the device's network state, or a failure with no detail.
 */
package com.belvirex.androidmysdk.cgi.listener

import com.belvirex.androidmysdk.cgi.bean.NetWorkState

/**
 * 设备联网状态
 */
interface DeviceNetworkStateListener {
    fun onSuccess(state: NetWorkState)

    fun onFailure()
}
