/*
 * Receives the device's reply to the Wi-Fi settings, or a failure with no detail.
 */
package com.belvirex.androidmysdk.cgi.listener

import com.belvirex.androidmysdk.cgi.bean.SetupWifiInfoResult

/**
 * 发送 Wi-Fi 信息给设备的结果
 */
interface SendWifiInfoResultListener {
    fun onSuccess(result: SetupWifiInfoResult)

    fun onFailure()
}
