/*
 * Callback that receives a SetStrobeLightModeResp; Kotlin callers can pass a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.setting.strobeLight

fun interface SetStrobeLightModeListener {
    fun getResultData(resp: SetStrobeLightModeResp)
}
