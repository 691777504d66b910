/*
 * Callback that receives a DeletePresetResp; as a fun interface it can be written as a lambda.
 */
package com.belvirex.androidmysdk.setting.bean.preset.delete

fun interface DeletePresetListener {
    fun getResultData(resp: DeletePresetResp)
}
