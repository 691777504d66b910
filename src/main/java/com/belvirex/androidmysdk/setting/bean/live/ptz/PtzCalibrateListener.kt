/*
 * Callback that receives a PtzCalibrateResp; as a fun interface it can be written as a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.live.ptz

fun interface PtzCalibrateListener {
    fun getResultData(resp: PtzCalibrateResp)
}
