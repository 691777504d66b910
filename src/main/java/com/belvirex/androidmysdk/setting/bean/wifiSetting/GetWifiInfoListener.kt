/*
 * Callback that receives a GetWifiInfoResp; Kotlin callers can pass a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.wifiSetting

fun interface GetWifiInfoListener {
    fun getResultData(resp: GetWifiInfoResp)
}
