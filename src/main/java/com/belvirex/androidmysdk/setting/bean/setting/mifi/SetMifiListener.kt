/*
 * Callback that receives a SetMiFiResp; Kotlin callers can pass a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.setting.mifi

fun interface SetMifiListener {
    fun getResultData(resp: SetMiFiResp)
}
