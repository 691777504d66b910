/*
 * Callback that receives a SetWebLivePasswordResp; as a fun interface it can be written as a
 * lambda.
 */
package com.belvirex.androidmysdk.setting.bean.live.web

fun interface SetWebLivePasswordListener {
    fun getResultData(resp: SetWebLivePasswordResp)
}
