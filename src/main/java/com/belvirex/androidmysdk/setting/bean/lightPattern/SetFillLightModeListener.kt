/*
 * Callback that receives a SetFillLightModeResp; as a fun interface it can be written as a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.lightPattern

fun interface SetFillLightModeListener {
    fun getResultData(resp: SetFillLightModeResp)
}
