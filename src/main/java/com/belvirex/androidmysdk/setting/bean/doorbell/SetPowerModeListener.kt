/*
 * Lambda-friendly callback receiving a SetPowerModeResp.
 */
package com.belvirex.androidmysdk.setting.bean.doorbell

fun interface SetPowerModeListener {
    fun getResultData(resp: SetPowerModeResp)
}
