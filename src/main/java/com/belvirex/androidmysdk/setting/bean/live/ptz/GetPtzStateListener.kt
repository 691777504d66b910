/*
 * Callback that receives a GetPtzStateResp; as a fun interface it can be written as a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.live.ptz

fun interface GetPtzStateListener {
    fun getResultData(resp: GetPtzStateResp)
}
