/*
 * Callback that receives a SetWifiResp; Kotlin callers can pass a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.wifiSetting

fun interface SetWifiListener {
    fun getResultData(resp: SetWifiResp)
}
