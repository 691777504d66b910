/*
 * Callback that receives a VideoCallStateToStopIntercomResp; Kotlin callers can pass a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.videoCall

fun interface VideoCallStateToStopIntercomListener {
    fun getResultData(resp: VideoCallStateToStopIntercomResp)
}
