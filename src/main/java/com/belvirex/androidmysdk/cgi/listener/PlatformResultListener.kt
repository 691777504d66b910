/*
 * Receives the device's platform identity, or a failure with no detail.
 */
package com.belvirex.androidmysdk.cgi.listener

import com.belvirex.androidmysdk.cgi.bean.DevicePlatformInfo

/**
 * 设备平台信息结果
 */
interface PlatformResultListener {
    fun onSuccess(devicePlatformInfo: DevicePlatformInfo)

    fun onFailure()
}
