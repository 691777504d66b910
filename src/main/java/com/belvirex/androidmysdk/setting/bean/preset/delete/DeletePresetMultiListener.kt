/*
 * Callback that receives a DeletePresetMultiResp; as a fun interface it can be written as a
 * lambda.
 */
package com.belvirex.androidmysdk.setting.bean.preset.delete

fun interface DeletePresetMultiListener {
    fun getResultData(resp: DeletePresetMultiResp)
}
