/*
 * Callback that receives a QueryVideoCallStateResp; Kotlin callers can pass a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.videoCall

fun interface QueryVideoCallStateListener {
    fun getResultData(resp: QueryVideoCallStateResp)
}
