/*
 * Callback given a ServerPushResp for the call state; the push listener uses the same reply type.
 */
package com.belvirex.androidmysdk.setting.bean.videoCall

fun interface GetServiceVideoCallStateListener {
    fun getResultData(resp: ServerPushResp)
}
