/*
 * Callback that receives a SetLightPatternTimeResp; as a fun interface it can be written as a
 * lambda.
 */
package com.belvirex.androidmysdk.setting.bean.lightPattern

fun interface SetLightPatternTimeListener {
    fun getResultData(resp: SetLightPatternTimeResp)
}
