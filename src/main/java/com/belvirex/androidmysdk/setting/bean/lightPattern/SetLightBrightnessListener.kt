/*
 * Callback that receives a SetLightBrightnessResp; as a fun interface it can be written as a
 * lambda.
 */
package com.belvirex.androidmysdk.setting.bean.lightPattern

fun interface SetLightBrightnessListener {
    fun getResultData(resp: SetLightBrightnessResp)
}
