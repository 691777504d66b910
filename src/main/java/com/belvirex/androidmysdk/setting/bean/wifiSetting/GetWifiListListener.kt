/*
 * Callback that receives a WifiListResp; Kotlin callers can pass a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.wifiSetting

fun interface GetWifiListListener {
    fun getResultData(resp: WifiListResp)
}
