/*
 * Callback that receives a SetPirOnResp; Kotlin callers can pass a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.setting.pir

fun interface SetPirOnListener {
    fun getResultData(resp: SetPirOnResp)
}
