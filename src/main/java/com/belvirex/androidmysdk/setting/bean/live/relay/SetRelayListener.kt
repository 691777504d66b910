/*
 * Callback that receives a SetRelayResp; as a fun interface it can be written as a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.live.relay

fun interface SetRelayListener {
    fun getResultData(resp: SetRelayResp)
}
