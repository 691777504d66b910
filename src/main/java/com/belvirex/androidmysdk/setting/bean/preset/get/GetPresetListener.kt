/*
 * Callback that receives a GetPresetResp; as a fun interface it can be written as a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.preset.get

fun interface GetPresetListener {
    fun getResultData(resp: GetPresetResp)
}
