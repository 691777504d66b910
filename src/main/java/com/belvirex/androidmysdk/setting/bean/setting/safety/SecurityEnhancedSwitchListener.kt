/*
 * Callback that receives a SecurityEnhancedSwitchResp; Kotlin callers can pass a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.setting.safety

fun interface SecurityEnhancedSwitchListener {
    fun getResultData(resp: SecurityEnhancedSwitchResp)
}
