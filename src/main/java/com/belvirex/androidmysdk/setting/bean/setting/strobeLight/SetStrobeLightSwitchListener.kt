/*
 * Callback that receives a SetStrobeLightSwitchResp; Kotlin callers can pass a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.setting.strobeLight

fun interface SetStrobeLightSwitchListener {
    fun getResultData(resp: SetStrobeLightSwitchResp)
}
