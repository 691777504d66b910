/*
 * Callback that receives a BatteryResp; as a fun interface it can be written as a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.live.battery

fun interface GetBatteryListener {
    fun getResultData(resp: BatteryResp)
}
