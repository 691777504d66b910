/*
 * Callback that receives a SetLcdDisplayResp; Kotlin callers can pass a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.videoCall

fun interface SetLcdDisplayListener {
    fun getResultData(resp: SetLcdDisplayResp)
}
