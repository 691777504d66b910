/*
 * Callback that receives a GetWebLivePasswordResp; as a fun interface it can be written as a
 * lambda.
 */
package com.belvirex.androidmysdk.setting.bean.live.web

fun interface GetWebLivePasswordListener {
    fun getResultData(resp: GetWebLivePasswordResp)
}
