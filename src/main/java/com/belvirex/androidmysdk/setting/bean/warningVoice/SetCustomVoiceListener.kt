/*
 * Callback that receives a SetCustomVoiceResp; Kotlin callers can pass a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.warningVoice

fun interface SetCustomVoiceListener {
    fun getResultData(resp: SetCustomVoiceResp)
}
