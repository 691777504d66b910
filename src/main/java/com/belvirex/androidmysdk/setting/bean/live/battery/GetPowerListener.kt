/*
 * Callback that receives a GetPowerResp; as a fun interface it can be written as a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.live.battery

fun interface GetPowerListener {
    fun getResultData(resp: GetPowerResp)
}
