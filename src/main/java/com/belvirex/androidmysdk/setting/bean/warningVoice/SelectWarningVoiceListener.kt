/*
 * Callback that receives a SelectWarningVoiceResp; Kotlin callers can pass a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.warningVoice

fun interface SelectWarningVoiceListener {
    fun getResultData(resp: SelectWarningVoiceResp)
}
