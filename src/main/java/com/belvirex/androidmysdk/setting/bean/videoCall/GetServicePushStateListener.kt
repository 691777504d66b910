/*
 * Callback given a ServerPushResp holding push content; the call-state listener uses the same
 * reply type.
 */
package com.belvirex.androidmysdk.setting.bean.videoCall

fun interface GetServicePushStateListener {
    fun getResultData(resp: ServerPushResp)
}
